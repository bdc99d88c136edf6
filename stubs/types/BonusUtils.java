// Stand-in for kotlin-reflect's SimpleType under the invented name types.BonusUtils (a type; no member is called).
package types;

public interface BonusUtils {
}
