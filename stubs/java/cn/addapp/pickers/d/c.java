/*
 * A small replacement for the addapp pickers library (cn.addapp.pickers) written for this project;
 * it is not that library. It keeps the callers' obfuscated names: d.c is the listener told the
 * item the user picked.
 */
package cn.addapp.pickers.d;

/**
 * Told the index and value of the picked item.
 */
public interface c<T> {
    void a(int index, T item);
}
