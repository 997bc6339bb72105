/*
 * Hands out one shared Installation per controller. getInstallation returns the in-memory object
 * when there is one. Otherwise it queues a load that checks the field again and reads the cache
 * store. The load then either copies the cached object's id into storage or creates a new
 * Installation filled from storage, and keeps the result. clearInstallation acts only on that
 * current object: it writes the object to the cache store and then its id to storage. The lock
 * guards currentInstallation, and both the load and the write pass through the same task queue.
 */
package unnamed;

/**
 * {@link InstallationController} that keeps the current {@link Installation} in memory and
 * loads it from the installation cache store on first access.
 */
public class CachedInstallationController implements InstallationController {

    public final InstallationCacheStore<Installation> installationCache;

    public final InstallationStorage storage;

    /**
     * Every read and write of currentInstallation in this class happens under this lock, because
     * the queued load sets the field on an executor thread while callers read it from their own
     * threads.
     */
    public final Object lock = new Object();

    public Installation currentInstallation;

    public final TaskQueue taskQueue = new TaskQueue();

    public CachedInstallationController(InstallationCacheStore<Installation> install, InstallationStorage storage) {
        this.installationCache = install;

        this.storage = storage;
    }

    @Override public Task<Installation> getInstallation() {
        synchronized (lock) {
            // Once an installation is held, callers get it at once, without the queue or the cache
            // store.
            if (currentInstallation != null) {
                return Task.forResult(currentInstallation);
            }
        }

        return taskQueue.enqueue(new Continuation<Void, Task<Installation>>() {
            @Override public Task<Installation> then(Task<Void> task) throws Exception {
                return task.n(new Continuation<Void, Task<Installation>>() {
                    @Override public Task<Installation> then(Task<Void> task) throws Exception {
                        // We already have an installation cached.
                        synchronized (lock) {
                            // Checked again inside the queued step because another getInstallation
                            // call may have set the field after this call's fast-path check found
                            // nothing.
                            if (currentInstallation != null) {
                                return Task.forResult(currentInstallation);
                            }
                        }

                        return installationCache.getAsync().l(new Continuation<Installation, Installation>() {
                            @Override
                            public Installation then(Task<Installation> task) throws Exception {
                                Installation current = task.getResult();
                                if (current != null) {
                                    // If it is successfully deserialized from cache, use it.
                                    storage.setInstallationId(current.getInstallationId());
                                    ParseLog.i("com.parse.CachedCurrentInstallationController", "Successfully deserialized Installation object");
                                } else { // If failed, we create a new one.
                                    // With nothing cached, a new Installation is filled from
                                    // storage; nothing here writes it to the cache store.
                                    current = ParseObjects.create(Installation.class);
                                    current.initFromStorage(storage);
                                }

                                synchronized (lock) {
                                    // Setting the field under the lock is what lets later
                                    // fast-path checks and isCurrent see this object.
                                    currentInstallation = current;
                                    return current;
                                }
                            }
                        }, ExecutorProvider.executor());
                    }
                });
            }
        });
    }

    /**
     * Compares by identity, so an equal but distinct Installation is not current, and null counts
     * as current only while nothing has been loaded.
     */
    @Override public boolean isCurrent(Installation obj) {
        synchronized (lock) {
            return currentInstallation == obj;
        }
    }

    @Override public Task<Void> clearInstallation(final Installation obj) {
        // For any object other than the current one, the method returns an already finished task
        // with a null result and writes nothing.
        if (!isCurrent(obj)) {
            return Task.forResult(null);
        }
        return taskQueue.enqueue(new Continuation<Void, Task<Void>>() {
            @Override public Task<Void> then(Task<Void> task) throws Exception {
                return task.n(new Continuation<Void, Task<Void>>() {
                    @Override public Task<Void> then(final Task<Void> task) throws Exception {
                        return installationCache.setAsync(obj);
                    }
                }).o(new Continuation<Void, Task<Void>>() {
                    @Override public Task<Void> then(Task<Void> task) throws Exception {
                        // The id is copied into storage, and the task this step received is handed
                        // on unchanged, so the caller's task carries that task's outcome.
                        storage.setInstallationId(obj.getInstallationId());
                        return task;
                    }
                }, ExecutorProvider.executor());
            }
        });
    }
}
