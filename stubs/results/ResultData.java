// Stand-in for Play services' ConnectionResult under the invented name the files use: its status code (0 = success).
package results;

public class ResultData {
    public final int code;

    public ResultData(int code) {
        this.code = code;
    }
}
