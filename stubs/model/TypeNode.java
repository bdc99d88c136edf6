// Stand-in for kotlin-reflect's TypeConstructor under the invented name model.TypeNode: its declaration
// descriptor (descriptor()).
package model;

public interface TypeNode {
    Object descriptor();
}
