/*
 * Marker interface that extends ItemHolder and adds no members.
 */
package app.model;

public interface Named extends ItemHolder {

}
