/*
 * Empty class whose type WeakActivityRequest's constructor takes and ignores.
 */
package app.bigfile.ui;

public class PlaceholderParam {
}
