// Stand-in for the WalletConnect Sign SDK's Sign.Model.Error (the error its callbacks hand on) under the
// invented name sign.model.ErrorResult: it carries the throwable.
package sign.model;

public final class ErrorResult {
    public final Throwable throwable;
    public ErrorResult(Throwable throwable) { this.throwable = throwable; }
}
