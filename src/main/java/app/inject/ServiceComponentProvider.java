/*
 * Lazily builds one component holder per service from the application's component. The first
 * successful provide() checks that the service's Application is a ComponentHolder, unwraps its
 * ApplicationEntryPoint, takes its AppComponent and wraps it in an AppModuleHolder, which is
 * stored in component for later calls.
 */
package app.inject;

import android.app.Application;
import android.app.Service;

import androidx.datastore.preferences.protobuf.q0_2;

import app.di3.AppComponent;
import app.di3.AppModuleHolder;

import app.provider.AppHelpers;

import app.provider2.Provider2;

import components.ComponentHolder;

import io.Errors;

public final class ServiceComponentProvider implements Provider2 {

  public final Service service;
  public AppModuleHolder component;

  public ServiceComponentProvider(Service service) {
    this.service = service;
  }

  @Override
  public final Object provide() {
    // While component is non-null no lookup is repeated, so each later call returns the same
    // stored holder.
    if (component == null) {
      Application application = service.getApplication();

      boolean isTrue = application instanceof ComponentHolder;
      Class<? extends Application> applicationType = application.getClass();
      // On a wrong Application type the error goes to Errors.fail with the class in its message,
      // and nothing is stored, so a later call runs the check again.
      if (!isTrue) {
        Errors.fail(
                q0_2.e(applicationType, "Hilt service must be attached to an @HiltAndroidApp Application. Found: "));
        return null;
      }

      ApplicationEntryPoint appEntryPoint =
              (ApplicationEntryPoint) AppHelpers.unwrapComponent(ApplicationEntryPoint.class, application);
      AppComponent appComponent = ((AppComponent) appEntryPoint).self;
      component = new AppModuleHolder(appComponent);
    }
    return component;
  }
}
