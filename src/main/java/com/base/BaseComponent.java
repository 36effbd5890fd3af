/*
 * Abstract base with no members, which subclasses extend.
 */
package com.base;

public abstract class BaseComponent {

    protected BaseComponent() {
    }
}
