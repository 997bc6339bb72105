/*
 * Acquires a group of locks in one global order, so threads that lock overlapping groups through
 * this class do not deadlock on each other. Each lock gets an increasing id the first time it is
 * seen, stored in a shared weak map, and the TreeSet keeps the locks sorted by that id.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

public class MultiLock {
    public final Set<Lock> sortedLocks;

    public MultiLock(Collection<Lock> locks) {
        Comparator<Lock> byUniqueLockId = new Comparator<Lock>() {
            @Override
            public int compare(Lock lock, Lock anotherLock) {
                return orderOf(lock).compareTo(orderOf(anotherLock));
            }
        };
        // The set drops entries that compare equal by id, so a lock passed twice is locked only
        // once.
        sortedLocks = new TreeSet<Lock>(byUniqueLockId);
        sortedLocks.addAll(locks);
    }

    public static Long orderOf(Lock lock) {
        return getLockId(lock);
    }

    public static WeakHashMap<Lock, Long> lockIds = new WeakHashMap<Lock, Long>();
    public static long nextLockId = 0L;

    public static Long getLockId(Lock lock) {
        // Synchronized so that no lock ever gets two ids and no two locks share one; the first
        // lock seen gets 0, the next gets 1.
        synchronized (lockIds) {
            if (lockIds.containsKey(lock)) {
                return lockIds.get(lock);
            }
            long id = nextLockId;
            nextLockId++;
            lockIds.put(lock, id);
            return id;
        }
    }

    public void lockAll() {
        for (Lock lock : sortedLocks) {
            lock.lock();
        }
    }

    public void unlockAll() {
        for (Lock lock : sortedLocks) {
            lock.unlock();
        }
    }
}
