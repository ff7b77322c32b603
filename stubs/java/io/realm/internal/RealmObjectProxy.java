/*
 * Stand-in for the Realm Java SDK (io.realm): the interface of the generated managed proxies. This
 * stand-in stores the objects themselves, so no class implements it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
