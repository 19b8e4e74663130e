// Stand-in for the component runtime's component type, as Screen1 calls it.
package com.google.appinventor.components.runtime;

/**
 * Every component, and the form that holds them.
 */
public interface Component {
}
