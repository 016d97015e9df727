package ui;

/**
 * Receives the item chosen in a choice dialog.
 */
public interface ChoiceCallback {
    /**
     * choice is the zero-based index of the tapped item in the dialog list.
     */
    void onChoice(int choice);
}
