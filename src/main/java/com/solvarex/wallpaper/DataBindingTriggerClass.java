/*
 * Declares an empty public class with no fields or methods.
 */
package com.solvarex.wallpaper;

public class DataBindingTriggerClass {
}
