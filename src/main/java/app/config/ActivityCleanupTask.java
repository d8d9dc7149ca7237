/*
 * Runnable that deletes one row from the user database of a VaptSyncService, with the job chosen
 * by the id fixed at construction. Id 0 looks up a contact activity by a temporary id, deletes
 * that activity, and then passes the owning ContactId to the service's eventBroadcaster. Any other
 * id deletes a sharedSample row by its id. Each delete runs while the database's ReentrantLock is
 * held, and the finally block releases the lock even when the delete throws.
 */
package app.config;

import java.util.concurrent.locks.ReentrantLock;

import contact.ContactActivity;
import app.db.AppDatabase;
import app.eventmodels.ContactId;
import kotlin.jvm.internal.Intrinsics;
import app.storage.ContactActivityDao;
import app.storage.SharedSampleStore;

public final class ActivityCleanupTask implements Runnable {
    /**
     * Branch selector: 0 runs the activity cleanup, and every other value runs the shared-sample
     * delete.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ VaptSyncService f$0;
    /**
     * Holds the temporary activity id for branch 0 and the link id for the other branch.
     */
    public final /* synthetic */ String f$1;

    public /* synthetic */ ActivityCleanupTask(VaptSyncService contactSyncService, String str, int i) {
        this.$r8$classId = i;
        this.f$0 = contactSyncService;
        this.f$1 = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.$r8$classId;
        String str4 = this.f$1;
        VaptSyncService contactSyncService = this.f$0;
        switch (i) {
            case 0: {
                // Removes the temporary contact activity and announces the affected contact
                Intrinsics.checkNotNullParameter(contactSyncService, "this$0");
                Intrinsics.checkNotNullParameter(str4, "$tempActivityId");
                ContactActivity remove = ((AppDatabase) contactSyncService.getVaptUserDatabase()).getContactActivity(str4);
                // An unknown temporary id leaves the table untouched and broadcasts nothing.
                if (remove != null) {
                    AppDatabase appDb = (AppDatabase) contactSyncService.getVaptUserDatabase();
                    String activityId = remove.activityId;
                    Intrinsics.checkNotNullParameter(activityId, "activityId");
                    // The lookup above runs outside the lock and only the delete is guarded; the
                    // broadcast below runs after the lock is released, so listeners never run
                    // while it is held.
                    ReentrantLock lock = appDb.lock;
                    lock.lock();
                    try {
                        ContactActivityDao table = appDb.contactActivitiesTable;
                        table.dbProvider.getDatabase().delete("contactActivities", "activityId = ?", new String[]{activityId});
                    } finally {
                        lock.unlock();
                    }
                    ContactId contactId = new ContactId(remove.contactId);
                    contactSyncService.eventBroadcaster.onResult(contactId);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(contactSyncService, "$this_deleteSharedSample");
                Intrinsics.checkNotNullParameter(str4, "$linkId");
                AppDatabase appDb2 = (AppDatabase) contactSyncService.getVaptUserDatabase();
                ReentrantLock lock2 = appDb2.lock;
                lock2.lock();
                try {
                    SharedSampleStore table2 = appDb2.sharedSampleTable;
                    table2.dbProvider.getDatabase().delete("sharedSample", "id = ?", new String[]{str4});
                } finally {
                    lock2.unlock();
                }
                return;
            }
        }
    }
}
