/*
 * Callback taking one int state code; its meaning is left to implementers.
 */
package com.zenrevex.b.http;

public interface Stateful {
    void setState(int state);
}
