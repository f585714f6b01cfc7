/*
 * Base for scanned codes, tagged with a kind fixed at construction and describable as text.
 */
package com.beltarex.albini.codes;

public abstract class Code {
    public enum CodeType {
        FABRIC, BOOK
    }

    public abstract String describe();

    public CodeType kind;

    public Code(CodeType type) {
        this.kind = type;
    }
}
