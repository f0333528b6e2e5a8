/*
 * A small replacement for the addapp pickers library (cn.addapp.pickers) written for this project;
 * it is not that library. It keeps the callers' obfuscated names: d.g is the listener told whenever
 * the wheel's choice changes.
 */
package cn.addapp.pickers.d;

/**
 * Told the index and text of the row the wheel stops on.
 */
public interface g {
    void a(int index, String item);
}
