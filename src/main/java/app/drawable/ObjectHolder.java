/*
 * Holds a single object in the wrapped field and implements many unrelated callback and visitor
 * interfaces over it. Each interface method casts wrapped to the type it needs, so only methods
 * matching the object passed to the constructor can run without a ClassCastException. The methods
 * fall into separate groups: metadata and descriptor visitors that return this, null or a holder
 * built from wrapped; security provider selection; connection attempts through a planner; menu and
 * fragment callbacks; and small view helpers. No method of this class assigns wrapped after
 * construction.
 */
package app.drawable;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import animation.Component;
import animation.ComponentImpl;
import animation.Instant;
import animation.Mapper;
import animation.Sequence;
import app.chat.collect.Transformer;
import app.classid.ClassId;
import app.classid.Name;
import app.di3.AppComponent;
import app.di3.ServiceHolder;
import app.rx.DispatchFunction;
import callbacks.ResultCallback;
import connection.CallFactory;
import connection.ConnectResult;
import connection.Connection;
import connection.DefaultPlanner;
import connection.Plan;
import connection.Planner;
import constants.Value;
import declarations.AnnotationArguments;
import declarations.AnnotationDescriptor;
import declarations.ConstructorDescriptor;
import declarations.FieldDescriptor;
import declarations.GetterDescriptor;
import declarations.PropertyDescriptor;
import declarations.ReceiverParameter;
import declarations.SetterDescriptor;
import declarations.TypeAlias;
import declarations.TypeProjection;
import declarations.ValueParameter;
import descriptors.Container;
import descriptors.Converter;
import descriptors.Substitution;
import descriptors.Visitor;
import finder.ClassFinder;
import finder.ClassVisitor;
import fragment.ActivityResultRecord;
import fragment.DialogFragmentHost;
import fragment.FragmentHost;
import fragment.FragmentManagerImpl;
import functions.Accumulator;
import handlers.HandlerFactory;
import io.Logger2;
import lambdas.Lambda;
import mapping.MapFunction;
import markers.Marker;
import menu.MenuBuilder;
import menu.MenuPresenterCallback;
import menu.SubMenuBuilder;
import metadata.ClassNameProvider;
import metadata.MetadataHolder;
import modifiers.Modifier;
import net.ActivityResult;
import factory.FeeEstimate;
import reflection.ArrayTypeHolder;
import reflection.ClassTypeHolder;
import reflection.ListTypeHolder;
import reflection.MapTypeHolder;
import reflection.SubstitutionHolder;
import reflection.TypeParameterWrapper;
import reflection.TypeSupplier;
import reflection.WildcardHolder;
import reporting.Filter;
import results.ResultData;
import runtime.ResultKt;
import runtime.Unit;
import security.ProviderCallback;
import security.ProviderEngine;
import text.SubstitutionBuilder;
import timing.TimedValue;
import types.KotlinType;
import ui.Scheduler;

public class ObjectHolder implements MenuPresenterCallback, ObserverWrapper, Observer, FeeEstimate, Visitor, CallFactory, Filter, ClassFinder, Converter, ProviderCallback, Mapper, Sequence, Accumulator, Transformer {
    /**
     * Set by the constructors and read by the interface methods through casts. It stays null after
     * the no-argument constructor.
     */
    public Object wrapped;

    public ObjectHolder(int kind) {
        // Kind 24 stores an empty HashSet; any other value stores an async handler on the main
        // looper.
        switch (kind) {
            case 24: {
                HashSet set = new HashSet<>();
                this.wrapped = set;
                return;
            }
            default:
                this.wrapped = HandlerFactory.createAsync(Looper.getMainLooper());
                return;
        }
    }

    public ObjectHolder(Context context) {
        // Stores the application context instead of the given context.
        this.wrapped = context.getApplicationContext();
    }

    public ObjectHolder(AppComponent c, ServiceHolder serviceHolder) {
        // serviceHolder is accepted but not stored.
        this.wrapped = c;
    }

    public ObjectHolder(SideSheetBehavior behavior) {
        this.wrapped = behavior;
        // The created object receives this holder, and the reference returned by new is not kept.
        new androidx.lifecycle.g0_2(21, this);
    }

    public ObjectHolder() {
    }

    public ObjectHolder(Object data) {
        this.wrapped = data;
    }

    @Override
    public void onAccept(ResultData result) {
        // Result code 0 counts as success. Any other code is passed to the ConnectionInfo
        // callback, and the call is skipped when there is none.
        boolean isSuccess = result.code == 0;
        com.google.android.gms.common.internal.a_2 c = (com.google.android.gms.common.internal.a_2) this.wrapped;
        if (isSuccess) {
            c.f(null, c.w);
            return;
        }
        ConnectionInfo connectionInfo = c.o;
        if (connectionInfo != null) {
            ((ResultCallback) connectionInfo.callback).invoke(result);
        }
    }

    @Override
    public Object tryProviders(String algorithm) {
        try {
            String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
            ArrayList providers = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                Provider provider = Security.getProvider(providerNames[i]);
                if (provider != null) {
                    providers.add(provider);
                }
            }
            Exception cause = null;
            for (Provider provider : (ArrayList<Provider>) providers) {
                try {
                    return ((ProviderEngine) this.wrapped).getInstance(algorithm, provider);
                } catch (Exception e) {
                    if (cause == null) {
                        cause = e;
                    }
                }
            }
            throw new GeneralSecurityException("No good Provider found.", cause);
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unwrapped, so the GeneralSecurityException reaches
            // callers as itself even though it is not declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void readMetadata(Name name, Object value) {
        String s = name.asString();
        MetadataHolder metadataHolder = (MetadataHolder) this.wrapped;
        // version is stored only when the value is an int[]; other types leave the field
        // unchanged. A non-String multifileClassName clears its field to null.
        if ("version".equals(s)) {
            if (value instanceof int[]) {
                metadataHolder.version = (int[]) value;
            }
        } else if ("multifileClassName".equals(s)) {
            metadataHolder.multifileClassName = value instanceof String ? (String) value : null;
        }
    }

    @Override
    public void recordName(Name name, Value value) {
    }

    @Override
    public ClassFinder findClassFinder(ClassId classId, Name name) {
        return null;
    }

    @Override
    public ClassVisitor classVisitorFor(Name name) {
        String string = name.asString();
        // data and filePartClassNames share provider mode 0, strings uses mode 1, and any other
        // name gets no visitor.
        if (!"data".equals(string) && !"filePartClassNames".equals(string)) {
            if ("strings".equals(string)) {
                return new ClassNameProvider(this, 1);
            }
            return null;
        }
        return new ClassNameProvider(this, 0);
    }

    @Override
    public void onClassNameLookup(Name outerClassName, ClassId innerClassId, Name name) {
    }

    @Override
    public Object visitValueParameter(ValueParameter valueParameter, Object data) {
        return null;
    }

    @Override
    public Object visitReceiver(ReceiverParameter receiverParameter, Object data) {
        // Receivers, setter references and constructors are all handled as substitutions by
        // visitSubstitution.
        return visitSubstitution(receiverParameter, data);
    }

    @Override
    public Object visitField(FieldDescriptor fieldDescriptor, Object data) {
        return null;
    }

    @Override
    public Object visitAnnotation(AnnotationDescriptor annotationDescriptor, Object data) {
        return null;
    }

    /**
     * Visitor methods returning this continue with the same holder, while those returning null
     * produce no result for that element.
     */
    @Override
    public Visitor visitName(Name name) {
        Objects.requireNonNull(name);
        return this;
    }

    @Override
    public Visitor visitGetter() {
        return this;
    }

    @Override
    public Visitor visitSetter() {
        return this;
    }

    @Override
    public Object visitTypeAlias(TypeAlias typeAlias, Object data) {
        return null;
    }

    @Override
    public Object visitGetterRef(GetterDescriptor getterDescriptor, Object data) {
        return null;
    }

    @Override
    public Object visitSetterRef(SetterDescriptor setterDescriptor, Object data) {
        return visitSubstitution(setterDescriptor, data);
    }

    @Override
    public Object visitConstructor(ConstructorDescriptor constructorDescriptor, Object data) {
        return visitSubstitution(constructorDescriptor, data);
    }

    @Override
    public Object visitAnnotationArgs(AnnotationArguments annotationArguments, Object data) {
        return null;
    }

    @Override
    public Object visitMarker(Marker marker, Object data) {
        return null;
    }

    @Override
    public Visitor visitContainer(Container container) {
        Objects.requireNonNull(container);
        return this;
    }

    @Override
    public Object visitProperty(PropertyDescriptor property, Object data) {
        Unit unit = (Unit) data;
        TypeSupplier supplier = (TypeSupplier) this.wrapped;
        Objects.requireNonNull(property);
        // Counts the non-null receivers, from 0 to 2, and picks one of six holders by that count
        // and by mutability. For example, a mutable property with one receiver gets
        // ClassTypeHolder, and an immutable one with two gets MapTypeHolder.
        int countNotNull = (property.firstReceiver != null ? 1 : 0) + (property.secondReceiver != null ? 1 : 0);
        if (property.mutable) {
            if (countNotNull == 0) {
                return new TypeParameterWrapper(supplier, property);
            } else if (countNotNull == 1) {
                return new ClassTypeHolder(supplier, property);
            } else if (countNotNull == 2) {
                return new WildcardHolder(supplier, property);
            }
        } else if (countNotNull == 0) {
            return new ArrayTypeHolder(supplier, property);
        } else if (countNotNull == 1) {
            return new ListTypeHolder(supplier, property);
        } else if (countNotNull == 2) {
            return new MapTypeHolder(supplier, property);
        }
        MapFunction.reportUnsupported(property, "Unsupported property: ");
        return null;
    }

    @Override
    public Object visitSubstitution(Substitution substitution, Object data) {
        Unit unit = (Unit) data;
        // The wrapped object must be a TypeSupplier, and it is passed on to the new holder.
        return new SubstitutionHolder((TypeSupplier) this.wrapped, substitution);
    }

    @Override
    public Visitor visitType(KotlinType type) {
        Objects.requireNonNull(type);
        return this;
    }

    @Override
    public Object visitProjectionArg(TypeProjection projection, Object data) {
        return null;
    }

    @Override
    public Visitor visitProjection(TypeProjection projection) {
        return this;
    }

    @Override
    public Visitor visitLambda(Lambda lambda) {
        Objects.requireNonNull(lambda);
        return this;
    }

    @Override
    public Visitor visitList(List list) {
        return this;
    }

    @Override
    public Visitor visitVariance(int variance) {
        if (variance == 0) {
            // A zero variance throws NullPointerException through throw null; any other value
            // continues with this visitor.
            throw null;
        }
        return this;
    }

    @Override
    public Visitor visitTypeParameter() {
        return this;
    }

    @Override
    public Visitor visitParameter() {
        return this;
    }

    @Override
    public Visitor visitNothing() {
        return this;
    }

    @Override
    public Visitor visitIndex(int index) {
        // A zero index throws NullPointerException the same way as a zero variance.
        if (index == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public Visitor visitStar() {
        return this;
    }

    @Override
    public Visitor visitModifier(Modifier modifier) {
        Objects.requireNonNull(modifier);
        return this;
    }

    @Override
    public Visitor visitDefault() {
        return this;
    }

    @Override
    public Instant joinInstants(Instant _this_, Instant _other, Instant instant) {
        // The four instant methods pass their arguments unchanged to the wrapped object and return
        // its result.
        return ((com.google.firebase.messaging.y_2) this.wrapped).J(_this_, _other, instant);
    }

    @Override
    public long durationBetween(Instant _this_, Instant _other, Instant instant) {
        return ((com.google.firebase.messaging.y_2) this.wrapped).b(_this_, _other, instant);
    }

    @Override
    public Instant joinInstantsAt(long j, Instant _this_, Instant _other, Instant instant) {
        return ((com.google.firebase.messaging.y_2) this.wrapped).i(j, _this_, _other, instant);
    }

    @Override
    public Instant joinInstantsLater(long j, Instant _this_, Instant _other, Instant instant) {
        return ((com.google.firebase.messaging.y_2) this.wrapped).p(j, _this_, _other, instant);
    }

    @Override
    public boolean isEnabled() {
        // Always returns false; the call only checks that wrapped is non-null.
        Objects.requireNonNull((com.google.firebase.messaging.y_2) this.wrapped);
        return false;
    }

    @Override
    public Object apply(Object obj) {
        Objects.requireNonNull((Scheduler) this.wrapped);
        // Pairs the value with the current wall-clock time in milliseconds. wrapped must be a
        // non-null Scheduler, though it is not used otherwise.
        return new TimedValue(System.currentTimeMillis(), obj);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.wrapped;
        // Opening the entry's own menu is declined. A submenu must have a non-null item before the
        // open is forwarded to the callback.
        if (menuBuilder == navBackStackEntry.menu) {
            return false;
        }
        SubMenuBuilder subMenuBuilder = (SubMenuBuilder) menuBuilder;
        Objects.requireNonNull(subMenuBuilder.item);
        MenuPresenterCallback callback = navBackStackEntry.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menuBuilder);
        }
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Closing a submenu first closes the root menu of its parent with false, then forwards the
        // close to the callback if one is set.
        if (menuBuilder instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuBuilder).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((NavBackStackEntry) this.wrapped).callback;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult result2 = (ActivityResult) result;
        FragmentManagerImpl manager = (FragmentManagerImpl) this.wrapped;
        // pollLast takes the most recently added pending record. An empty queue yields null, and
        // the result is dropped with a warning.
        ActivityResultRecord record = (ActivityResultRecord) manager.pendingResults.pollLast();
        if (record == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = record.who;
        int requestCode = record.requestCode;
        // The record's who string finds the target fragment. If no fragment matches, the result is
        // reported rather than delivered.
        FragmentHost resultWho = manager.fragmentStore.findFragmentByWho(who);
        if (resultWho == null) {
            org.bouncycastle.crypto.util.a_2.t("Activity result delivered for unknown Fragment ", who, "FragmentManager");
        } else {
            resultWho.onActivityResult(requestCode, result2.resultCode, result2.data);
        }
    }

    @Override
    public void onChanged(Object value) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
        DialogFragmentHost dialogFragmentHost = (DialogFragmentHost) this.wrapped;
        // Acts only when an owner is present and the dialog is attached. A view that already has a
        // parent fails; otherwise it becomes the dialog's content view, with a log line when level
        // 3 (DEBUG) is loggable.
        if (lifecycleOwner != null && dialogFragmentHost.isDialogAttached) {
            View view = dialogFragmentHost.getView();
            if (view.getParent() != null) {
                Logger2.fail("DialogFragment can not be attached to a container view");
            } else if (dialogFragmentHost.dialog != null) {
                if (FragmentManagerImpl.isLoggable(3)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragmentHost.dialog);
                }
                dialogFragmentHost.dialog.setContentView(view);
            }
        }
    }

    @Override
    public Substitution build() {
        // Returns wrapped itself as the substitution.
        return (SubstitutionBuilder) this.wrapped;
    }

    public void hideSoftInput() {
        View view = (View) this.wrapped;
        // Does nothing for a null view. Flags 0 hide the keyboard with no extra conditions.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusViewOnWindow() {
        View view = (View) this.wrapped;
        if (view != null) {
            View findFocus;
            // The focus target is the view itself if it is in edit mode or is a text editor.
            // Otherwise it is the window's current focus, and failing that the content root. The
            // task is posted only when that target has window focus.
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                findFocus = view;
            } else {
                findFocus = view.getRootView().findFocus();
            }
            if (findFocus == null) {
                findFocus = view.getRootView().findViewById(android.R.id.content);
            }
            if (findFocus != null && findFocus.hasWindowFocus()) {
                findFocus.post(new androidx.lifecycle.g0_2(23, findFocus));
            }
        }
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public Object createEnumMap() {
        // Requires a parameterized type whose first argument is a Class. For example, EnumMap<Day,
        // String> yields new EnumMap(Day.class). A raw type or a non-Class argument goes to
        // failRuntime, and null is returned.
        Type type = (Type) this.wrapped;
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return new EnumMap((Class) type2);
            }
            DispatchFunction.failRuntime(type, "Invalid EnumMap type: ");
            return null;
        }
        DispatchFunction.failRuntime(type, "Invalid EnumMap type: ");
        return null;
    }

    @Override
    public Component get(int index) {
        // Indexes the wrapped array directly, so an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return ((ComponentImpl[]) this.wrapped)[index];
    }

    @Override
    public Planner getPlanner() {
        return (DefaultPlanner) this.wrapped;
    }

    @Override
    public Connection find() {
        try {
            DefaultPlanner planner = (DefaultPlanner) this.wrapped;
            IOException firstException = null;
            // Repeats plan attempts until one succeeds, the call is canceled, or the planner
            // reports no further option.
            while (!planner.call.isCanceled()) {
                try {
                    Plan plan = planner.plan();
                    // A plan that is not yet ready connects TCP first, then TLS only when TCP
                    // produced neither a next plan nor a failure.
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        if (result.nextPlan == null && result.failure == null) {
                            result = plan.connectTls();
                        }
                        Plan nextPlan = result.nextPlan;
                        Throwable failure = result.failure;
                        if (failure != null) {
                            // A non-IO failure escapes through the outer catch; an IOException is
                            // caught below.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            // A follow-up plan goes to the front of the deferred queue and the
                            // loop restarts.
                            planner.deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    // Reached for a ready plan, or after connecting with no failure and no next
                    // plan.
                    return plan.handleSuccess();
                } catch (IOException e) {
                    // The first IOException is kept, and later ones are attached to it through
                    // addSuppressed, so the thrown exception carries every failed attempt.
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        ResultKt.addSuppressed(firstException, e);
                    }
                    // hasNext(null) decides whether another attempt remains; when it returns
                    // false, the first exception is thrown.
                    if (!planner.hasNext(null)) {
                        throw firstException;
                    }
                }
            }
            // Reached only when cancellation ends the loop; failIo reports it.
            Logger2.failIo("Canceled");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
