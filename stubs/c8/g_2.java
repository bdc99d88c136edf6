// Stand-in for a decoder-factory input type under R8's name c8.g_2 (R8 also named Compose helpers
// c8.*): only app.json.codec.AppUtils' abstract createDecoder names it.
package c8;

public class g_2 {
}
