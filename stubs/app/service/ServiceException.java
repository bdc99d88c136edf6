// Stand-in for a checked library exception under the invented name the files use (app.core.
// ObserverWrapper.throwServiceException): a service call that failed, with its message.
package app.service;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
