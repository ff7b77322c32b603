/*
 * Stand-in for the Realm Java SDK (io.realm): an unmanaged RealmList, which is a plain list.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
