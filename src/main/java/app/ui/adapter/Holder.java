/*
 * Marker interface with no methods, implemented by ItemViewHolder.
 */
package app.ui.adapter;

public interface Holder<VH> {
}
