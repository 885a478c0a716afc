/*
 * Declares an abstract action whose only hook, execute2, subclasses implement.
 */
package com.tellenix.ui.viewholder;

public abstract class ItemAction {
    public abstract void execute2();
}
