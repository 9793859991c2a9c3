/*
 * Declares class tt, which is empty: no fields, constructors or methods.
 */
package com.stone;

public class tt {
}
