/*
 * Plain holder of three public, changeable strings, with no behavior.
 */
package com.tellenix.ui.widget;

class StringTriple {
    public String first,second,third;
    public StringTriple() {
    }

}
