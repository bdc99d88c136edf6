/*
 * A general holder with two untyped slots, a flag and a kind code, where each constructor fills
 * the slots for one role and records that role in kind. Each method casts the slots to the types
 * its role uses, so it works only on an instance built by the matching constructor and fails with
 * ClassCastException on any other. The roles include a logger factory over a shared queue,
 * type-node comparison through two resolvers, pointer lookup, flag writing, a one-way service call
 * and the choice of an instance factory for a type. Kind 3 also serves as an observer queue that
 * addObserver fills and dispatch drains under a lock held in the first slot.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;

import androidx.datastore.preferences.protobuf.q0_2;

import app.bridge.ui.DelegatingLogger;
import app.chat.render.ReflectiveAccessor;
import app.drawable.ObjectHolder;
import app.drawable.TaggedHolder;
import app.holder.DispatchHolder;
import app.im.EnumSetConstructor;
import brush.BrushOption;
import brush.GradientBrush;
import checks.ChatStateFactory;
import common.IndicationInstance;
import common.ParcelableRequest;
import compare.EqualityChecker;
import config.Config;
import creation.UnsafeDisabledFactory;
import error.Logger2;
import factory.AccessFilters;
import factory.FailingFactory;
import factory.FeeEstimate;
import flags.FlagWriter;
import input.PointerChange;
import input.PointerIds;
import logging.LogSink;
import matching.MatchContext;
import matching.Matcher;
import model.TypeNode;
import parcel.ParcelSupport;
import reflection.ReflectUtil;
import service.ServiceClient;
import service.ServiceProxy;
import sparse.EntryTable;
import store.DefaultFactory;
import tasks.CompletionSink;
import tasks.TaskHandle;
import typeinfo.TypeHandle;
import types.Resolver;
import types.Wrapper;
import util.cache.IndexedProviderF;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;

public final class TypedHolder implements EqualityChecker, ILoggerFactory {

    /**
     * Primary slot. Depending on kind it holds a lock object, a map, a resolver, a table, an
     * option array, a FlagWriter or a state.
     */
    public Object first;
    /**
     * Secondary slot that the role's methods read. For kind 3 it stays null until the first
     * addObserver call.
     */
    public Object second;
    // Which constructor built this instance; toString() depends on it.
    public int kind;
    /**
     * Meaning depends on kind. It is the value passed to Matcher, the shutdown setting, the
     * enabled flag, whether writeFlags added bits, whether dispatch is running, or whether Unsafe
     * creation is allowed.
     */
    public boolean flag;

    /**
     * Kind 1, used by areEqual. The boolean is passed to Matcher on each comparison.
     */
    public TypedHolder(Resolver firstResolver, Resolver secondResolver, boolean z) {
        this.kind = 1;
        this.flag = z;
        this.first = firstResolver;
        this.second = secondResolver;
    }

    /**
     * Kind 2, used by isPointerDown. That method reads only the DispatchHolder.
     */
    public TypedHolder(EntryTable table, DispatchHolder dispatchHolder) {
        this.kind = 2;
        this.first = table;
        this.second = dispatchHolder;
    }

    /**
     * Only kinds 3 and 5 fill any slot. Any other value, such as 0, leaves both slots null and
     * flag false. Kind 3 gets a fresh lock object, and kind 5 gets the logger map and the queue
     * that getLogger uses.
     */
    public TypedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                this.first = new Object();
                return;
            case 5:
                this.flag = false;
                this.first = new HashMap();
                this.second = new LinkedBlockingQueue();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 6, used by sendRequest. flag is true only when options is non-null and z is true, so
     * null options with z true still give false.
     */
    public TypedHolder(TaggedHolder holder, BrushOption[] options, boolean z) {
        boolean enabled;
        this.kind = 6;
        this.second = holder;
        this.first = options;
        if (options == null || !z) {
            enabled = false;
        } else {
            enabled = true;
        }
        this.flag = enabled;
    }

    /**
     * Kind 8, used by writeFlags. flag starts false and becomes true once extra bits are added.
     */
    public TypedHolder(com.google.firebase.messaging.y_2 messaging) {
        this.kind = 8;
        this.second = messaging;
        this.first = new FlagWriter(1, false);
        this.flag = false;
    }

    /**
     * Kind 7, used by constructorFor and toString. The map is keyed by Type or Class, and the list
     * goes to AccessFilters.apply.
     */
    public TypedHolder(Map map, boolean z, List list) {
        this.kind = 7;
        this.first = map;
        this.flag = z;
        this.second = list;
    }

    /**
     * Passes false and no failure. Any state other than FAILED passes both checks, and FAILED is
     * rejected because it needs a failure.
     */
    public TypedHolder(IndexedProviderF indexedProviderF) {
        this(indexedProviderF, false, null);
    }

    public TypedHolder(IndexedProviderF indexedProviderF, boolean z, Throwable failure) {
        boolean startingOk;
        this.kind = 4;
        boolean causeMatches = false;
        // z may be true only in the STARTING state. For example, z true with FAILED hands false to
        // the check.
        if (z && indexedProviderF != IndexedProviderF.STARTING) {
            startingOk = false;
        } else {
            startingOk = true;
        }
        ChatStateFactory.check("shutdownWhenStartupFinishes can only be set if state is STARTING. Got %s instead.", indexedProviderF, startingOk);
        // A failure must be present exactly when the state is FAILED. FAILED with a null failure,
        // or RUNNING-like states with one, give a mismatch.
        if ((failure != null) == (indexedProviderF == IndexedProviderF.FAILED)) {
            causeMatches = true;
        }
        if (!causeMatches) {
            com.google.firebase.messaging.r_2.u(ReflectiveAccessor.lenientFormat("A failure cause should be set if and only if the state is failed.  Got %s and %s instead.", indexedProviderF, failure));
            throw null;
        }
        this.first = indexedProviderF;
        this.flag = z;
        this.second = failure;
    }

    /**
     * Interfaces are checked first because their modifiers also carry ABSTRACT, so the abstract
     * test alone would give the wrong message. Returns null when the class can be instantiated.
     */
    public static String checkInstantiable(Class<?> clazz) {
        int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(clazz.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: ".concat(clazz.getName());
        }
        return null;
    }

    @Override
    public final synchronized LogSink getLogger(String str) {
        DelegatingLogger delegatingLogger;
        delegatingLogger = (DelegatingLogger) ((HashMap) this.first).get(str);
        // The first request for a name creates and stores its logger, and later requests return
        // the stored one.
        if (delegatingLogger == null) {
            delegatingLogger = new DelegatingLogger(str, (LinkedBlockingQueue) this.second, this.flag);
            ((HashMap) this.first).put(str, delegatingLogger);
        }
        return delegatingLogger;
    }

    @Override
    public final boolean areEqual(TypeNode left, TypeNode right) {
        Resolver firstResolver = (Resolver) this.first;
        Resolver secondResolver = (Resolver) this.second;
        boolean z = this.flag;
        // These getClass calls raise NullPointerException for any null resolver or node before
        // comparison starts.
        firstResolver.getClass();
        secondResolver.getClass();
        left.getClass();
        right.getClass();
        if (left.equals(right)) {
            return true;
        }
        Object leftDescriptor = left.descriptor();
        Object rightDescriptor = right.descriptor();
        if ((leftDescriptor instanceof Wrapper) && (rightDescriptor instanceof Wrapper)) {
            return Matcher.INSTANCE.matches((Wrapper) leftDescriptor, (Wrapper) rightDescriptor, z, new MatchContext(0, firstResolver, secondResolver));
        }
        return false;
    }

    /**
     * Kind 2 only. Scans the DispatchHolder's change list for the first change whose id equals j
     * by PointerIds.equal and returns its down value. If no change matches, the result is false.
     */
    public final boolean isPointerDown(long j) {
        PointerChange change;
        Iterator it = ((List) ((DispatchHolder) this.second).state).iterator();
        while (true) {
            if (it.hasNext()) {
                change = (PointerChange) it.next();
                if (PointerIds.equal(change.id, j)) {
                    break;
                }
            } else {
                change = null;
                break;
            }
        }
        if (change != null) {
            return change.down;
        }
        return false;
    }

    /**
     * Kind 8 only. Extra bits for i come from the b0 map of the held y_2 and default to 0. For
     * example, i = 4 mapped to 8 writes 12 and sets flag, which this method never clears again.
     */
    public final void writeFlags(int i) {
        int intValue = ((Integer) ((HashMap) ((com.google.firebase.messaging.y_2) this.second).b0).getOrDefault(i, 0)).intValue();
        if (intValue != 0) {
            this.flag = true;
            i |= intValue;
        }
        ((FlagWriter) this.first).write(i);
    }

    /**
     * Kind 6 only. The request comes from the held TaggedHolder's ObjectHolder. It is sent once,
     * one-way, and sink completes with null after transact returns.
     */
    public final void sendRequest(com.google.android.gms.common.internal.a_2 connection, CompletionSink sink) {
        try {
            ParcelableRequest request = (ParcelableRequest) ((ObjectHolder) ((TaggedHolder) this.second).held).wrapped;
            ServiceClient client = (ServiceClient) connection;
            IInterface iInterface = null;
            // Under the lock in client.f, m equal to 5 raises DeadObjectException and j() false
            // raises IllegalStateException. Otherwise the interface in j is taken, and it must be
            // non-null.
            synchronized (client.f) {
                int i = client.m;
                if (i == 5) {
                    throw new DeadObjectException();
                }
                if (client.j()) {
                    iInterface = client.j;
                    common.ObserverWrapper.requireNonNull(iInterface, "Client is connected but service is null");
                } else {
                    throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
                }
            }
            ServiceProxy proxy = (ServiceProxy) iInterface;
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.descriptor);
            int token = ParcelSupport.token;
            // Writes 0 as a marker for a null request, or 1 followed by the request's own parcel
            // data.
            if (request == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                request.writeToParcel(obtain, 0);
            }
            try {
                // Code 1 with flags 1, which is IBinder.FLAG_ONEWAY, so there is no reply parcel
                // and no wait for the remote side.
                proxy.remote.transact(1, obtain, null, 1);
            } finally {
                // Recycled in finally so the parcel goes back to the pool even when transact
                // throws.
                obtain.recycle();
            }
            sink.complete(null);
        } catch (Throwable thrown) {
            // Any throwable, including a checked RemoteException, is rethrown unchanged without
            // being wrapped.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Kind 7 only. A type whose exact Type or raw Class is a key in the first map goes to
     * Logger2.fail() and null. Otherwise candidates are tried in this order: the EnumSet and
     * EnumMap specials, a no-args constructor, default collection or map factories, the
     * instantiability check, then Unsafe when flag is set.
     */
    public final FeeEstimate constructorFor(TypeHandle typeHandle) {
        Type type = typeHandle.getType();
        Class rawType = typeHandle.getRawType();
        if (((Map) this.first).get(type) == null && ((Map) this.first).get(rawType) == null) {
            FeeEstimate feeEstimate = null;
            FeeEstimate special;
            // Any EnumSet subtype takes this branch, but only EnumMap itself, not a subclass,
            // takes the next.
            if (EnumSet.class.isAssignableFrom(rawType)) {
                special = new EnumSetConstructor(type);
            } else if (rawType == EnumMap.class) {
                special = new ObjectHolder(type);
            } else {
                special = null;
            }
            if (special != null) {
                return special;
            }
            AccessFilters.apply((List) this.second);
            FeeEstimate noArgs = null;
            // Abstract classes skip the constructor lookup. A class with no no-args constructor
            // leaves declaredConstructor null and falls through.
            if (!Modifier.isAbstract(rawType.getModifiers())) {
                Constructor<?> declaredConstructor;
                try {
                    declaredConstructor = rawType.getDeclaredConstructor(null);
                } catch (NoSuchMethodException e) {
                    declaredConstructor = null;
                }
                if (declaredConstructor != null) {
                    ReflectiveAccessor accessor = ReflectUtil.ACCESSOR;
                    String failure;
                    try {
                        // If this throws, the error text is kept in a FailingFactory and returned
                        // instead of being thrown here.
                        declaredConstructor.setAccessible(true);
                        failure = null;
                    } catch (Exception e) {
                        failure = "Failed making constructor '" + ReflectUtil.describe(declaredConstructor)
                                + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                                + e.getMessage();
                    }
                    if (failure != null) {
                        noArgs = new FailingFactory(failure, 1);
                    } else {
                        noArgs = new TaggedHolder(21, declaredConstructor);
                    }
                }
            }
            if (noArgs != null) {
                return noArgs;
            }
            // Subtypes are tested before supertypes because SortedSet is also a Set. A Collection
            // matching none of the three gets DefaultFactory(26).
            if (Collection.class.isAssignableFrom(rawType)) {
                if (SortedSet.class.isAssignableFrom(rawType)) {
                    feeEstimate = new GradientBrush(25);
                } else if (Set.class.isAssignableFrom(rawType)) {
                    feeEstimate = new IndicationInstance(25);
                } else if (Queue.class.isAssignableFrom(rawType)) {
                    feeEstimate = new Config(25);
                } else {
                    feeEstimate = new DefaultFactory(26);
                }
            } else if (Map.class.isAssignableFrom(rawType)) {
                // ConcurrentNavigableMap must come first because it is also a ConcurrentMap and a
                // SortedMap.
                if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                    feeEstimate = new GradientBrush(26);
                } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                    feeEstimate = new IndicationInstance(26);
                } else if (SortedMap.class.isAssignableFrom(rawType)) {
                    feeEstimate = new Config(26);
                } else if (type instanceof ParameterizedType
                        && !String.class.isAssignableFrom(TypeHandle.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                    feeEstimate = new DefaultFactory(27);
                } else {
                    feeEstimate = new GradientBrush(27);
                }
            }
            if (feeEstimate != null) {
                return feeEstimate;
            }
            // Reached only for types that are neither collections nor maps and have no usable
            // no-args constructor.
            String checkInstantiable = checkInstantiable(rawType);
            if (checkInstantiable != null) {
                return new FailingFactory(checkInstantiable, 0);
            }
            // When Unsafe is disabled, the returned factory carries the message built from the
            // class and the two strings.
            if (this.flag) {
                return new TaggedHolder(20, rawType);
            }
            String statement = "Unable to create instance of ";
            String f = q0_2.f(rawType, statement, "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.");
            return new UnsafeDisabledFactory(f);
        }
        Logger2.fail();
        return null;
    }

    /**
     * Kind 3 only. The deque is created lazily under the lock in first, so dispatch sees null
     * until the first observer is added.
     */
    public final void addObserver(tasks.ObserverWrapper observerWrapper) {
        synchronized (this.first) {
            if (((ArrayDeque) this.second) == null) {
                this.second = new ArrayDeque();
            }
            ((ArrayDeque) this.second).add(observerWrapper);
        }
    }

    /**
     * Kind 3 only. Returns at once if no observer was ever added or if a dispatch is already
     * running. Observers are polled one at a time and removed as they go. onResult runs outside
     * the lock, so a callback can call addObserver, and observers added during the loop are
     * handled by the same loop.
     */
    public final void dispatch(TaskHandle task) {
        synchronized (this.first) {
            if (((ArrayDeque) this.second) == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        while (true) {
            tasks.ObserverWrapper observerWrapper;
            synchronized (this.first) {
                observerWrapper = (tasks.ObserverWrapper) ((ArrayDeque) this.second).poll();
                // flag is cleared under the same lock that found the deque empty, so an observer
                // added after this point waits for the next dispatch call.
                if (observerWrapper == null) {
                    this.flag = false;
                    return;
                }
            }
            observerWrapper.onResult(task);
        }
    }

    @Override
    public final String toString() {
        // Only kind 7 prints its map. Every other kind uses Object's default text.
        switch (this.kind) {
            case 7:
                return ((Map) this.first).toString();
            default:
                return super.toString();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }
}
