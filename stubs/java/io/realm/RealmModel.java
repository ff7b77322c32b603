/*
 * Stand-in for the Realm Java SDK (io.realm), whose native database cannot load on the JVM.
 * Marker interface of the classes that Realm stores.
 */
package io.realm;

public interface RealmModel {
}
