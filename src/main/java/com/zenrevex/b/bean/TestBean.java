/*
 * Empty class with no fields or methods.
 */
package com.zenrevex.b.bean;

public class TestBean {
}
