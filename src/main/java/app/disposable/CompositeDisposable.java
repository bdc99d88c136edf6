/*
 * Collects Disposable objects so they can all be disposed with one call. Kind 0 stores them in an
 * open-addressing hash set and any other kind in a linked list. Each method checks the volatile
 * disposed flag first without locking, then again inside synchronized(this), so concurrent add,
 * remove and dispose agree on the state. Once dispose has run the container stays empty, and
 * anything added later is disposed at once instead of being kept.
 */
package app.disposable;

import app.sets.ApiConfig;

import app.tasks.Cancellable;

import app.chat2.CertificateChainChecker;

import app.log.CompositeException;

import app.errors.ExceptionUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable {

    /** 0 keeps the disposables in an open hash set, any other value in a linked list. */
    public final int kind;

    /**
     * Holds the ApiConfig set for kind 0 or the LinkedList otherwise. It stays null until the
     * first successful add and is set back to null by dispose.
     */
    public Object items;

    /**
     * Volatile so that the unlocked first check in each method sees a dispose done on another
     * thread.
     */
    public volatile boolean disposed;

    public CompositeDisposable(int kind) {
        this.kind = kind;
    }

    public final boolean add(Disposable disposable) {
        switch (this.kind) {
            case 0:
                if (this.disposed) {
                    // A late add disposes the argument so that it is not left live without an
                    // owner; the caller gets false.
                    disposable.dispose();

                    return false;
                }

                synchronized (this) {
                    // Checked again because another thread may have disposed between the unlocked
                    // read and taking the lock.
                    if (this.disposed) {
                        disposable.dispose();

                        return false;
                    }

                    ApiConfig set = (ApiConfig) this.items;
                    if (set == null) {
                        set = new ApiConfig(5);

                        // numberOfLeadingZeros(15) is 28, so size is 1 << 4 = 16. That gives mask
                        // 15 and a threshold of 12 entries at the 0.75 load factor.
                        int size = (1 << 32 - Integer.numberOfLeadingZeros(15));

                        set.mask = size - 1;
                        set.threshold = (int) (size * 0.75f);
                        set.table = new Object[size];
                        this.items = set;
                    }

                    set.add(disposable);

                    return true;
                }
            default:
                if (this.disposed) {
                    disposable.dispose();

                    return false;
                }

                synchronized (this) {
                    if (this.disposed) {
                        disposable.dispose();

                        return false;
                    }

                    List list = (LinkedList) this.items;
                    if (list == null) {
                        list = new LinkedList<>();
                        this.items = list;
                    }

                    list.add(disposable);

                    return true;
                }
        }
    }

    public final boolean remove(Disposable disposable) {
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (this.disposed) {
                            return false;
                        }

                        ApiConfig set = (ApiConfig) this.items;
                        if (set == null) {
                            return false;
                        }

                        Object[] table = (Object[]) set.table;
                        int mask = set.mask;
                        // The hash code is scrambled by a multiplication, and its high half is
                        // folded into the low bits before masking. The result is the first slot to
                        // look at.
                        int hash = disposable.hashCode() * -1640531527;
                        int i = (hash ^ hash >>> 16) & mask;

                        Object o = table[i];
                        if (o != null) {
                            if (o.equals(disposable)) {
                                set.removeAt(table, i, mask);

                                return true;
                            }

                            // Steps forward one slot at a time, wrapping at the table's end
                            // through the mask. An empty slot ends the search, and the method
                            // returns false.
                            while (true) {
                                i = ((i + 1)) & mask;

                                o = table[i];
                                if (o == null) {
                                    return false;
                                }

                                if (o.equals(disposable)) {
                                    break;
                                }
                            }

                            set.removeAt(table, i, mask);

                            return true;
                        }
                    }
                }
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (this.disposed) {
                            return false;
                        }

                        List list = (LinkedList) this.items;
                        // LinkedList.remove deletes only the first equal element, so a disposable
                        // added twice is still present once after one remove.
                        return (list != null) && list.remove(disposable);
                    }
                }
                return false;
        }
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    ApiConfig set;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }

                        // Setting the flag before detaching the items makes later add calls
                        // dispose their arguments instead of storing them.
                        this.disposed = true;

                        set = (ApiConfig) this.items;
                        this.items = null;
                    }
                    // Nothing was ever added, so there is nothing to dispose.
                    if (set == null) {
                        return;
                    }

                    List errors = null;

                    for (Object d : (Object[]) set.table) {
                        // Empty slots of the hash table hold null, which fails this test and is
                        // skipped.
                        if (!(d instanceof Disposable)) {
                            continue;
                        }

                        // A failure is logged and collected so the loop continues, and every
                        // remaining member still gets its dispose call.
                        try {
                            ((Disposable) d).dispose();
                        } catch (Throwable e) {
                            CertificateChainChecker.logError(e);
                            if (errors == null) {
                                errors = new ArrayList();
                            }
                            errors.add(e);
                        }
                    }

                    if (errors != null) {
                        // A single failure is rethrown through ExceptionUtils.wrap; two or more
                        // are thrown together as a CompositeException.
                        if (errors.size() == 1) {
                            throw ExceptionUtils.wrap((Throwable) errors.get(0));
                        }
                        throw new CompositeException(errors);
                    }
                    return;
                }
                return;
            default:
                if (!this.disposed) {
                    List list;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }

                        this.disposed = true;

                        list = (LinkedList) this.items;
                        this.items = null;
                    }
                    if (list == null) {
                        return;
                    }

                    List errors = null;

                    for (Object d : list) {
                        try {
                            ((Disposable) d).dispose();
                        } catch (Throwable e) {
                            CertificateChainChecker.logError(e);
                            if (errors == null) {
                                errors = new ArrayList();
                            }
                            errors.add(e);
                        }
                    }

                    if (errors != null) {
                        if (errors.size() == 1) {
                            throw ExceptionUtils.wrap((Throwable) errors.get(0));
                        }
                        throw new CompositeException(errors);
                    }
                    return;
                }
                return;
        }
    }

    public final boolean removeAndDispose(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // Disposes only when this container actually held the argument; on false the
                // argument is left untouched.
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(disposable)) {
                    ((Cancellable) disposable).cancel();
                    return true;
                }
                return false;
        }
    }
}
