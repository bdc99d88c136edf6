package app.model;

/** The common type of app.model's blocks (Named and Labeled extend it). */
public interface ItemHolder {
}
