/*
 * Empty subclass of God that adds no fields or methods of its own.
 */
package com.tellenix.bean;

public class AppProduct extends God {

}
