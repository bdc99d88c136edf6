// Stand-in for the outside object that a merged library callback positions (setPosition(holder, x, y)
// in app.provider.AppHelpers; no file calls it), under the invented name the files use.
package api;

public class ApiHolder {
}
