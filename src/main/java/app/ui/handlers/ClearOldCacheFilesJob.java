/*
 * Coroutine body that prunes dated subdirectories of the activity's cache folder "QoreCacheDir".
 * Each child name is parsed as a day-month-year date. Directories dated before a cutoff three days
 * in the past are deleted bottom-up, files first. Entries that fail to parse are skipped, and the
 * job returns Unit without reporting what it removed.
 */
package app.ui.handlers;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import com.vellalix.ui.MainActivity;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class ClearOldCacheFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
   
    public final MainActivity activity;

   public ClearOldCacheFilesJob(MainActivity activity, Continuation continuation) {
     super(2, continuation);
       this.activity = activity;
  }

   @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
     // Builds a fresh instance bound to the given continuation and runs it at once, with Unit as
     // the resumed result.
     return ((ClearOldCacheFilesJob)create(coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

   @Override
  public final Continuation create(Object value, Continuation continuation) {
     return new ClearOldCacheFilesJob(activity, continuation);
  }

   @Override
  public final Object invokeSuspend(Object result) {
     CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
     // Rethrows if the coroutine resumed with a failure, before any file work is done.
     ResultKt.throwOnFailure(result);
      String aDir = "QoreCacheDir";
      Context context = activity;
      Intrinsics.checkNotNullParameter(context, "<this>");
      File qoreDirectory = new File(context.getCacheDir(), aDir);
      // Month abbreviations follow the device's default locale. A folder named under a different
      // locale may fail to parse, and it is then skipped.
      DateFormat dayMonthYearFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
      // The cutoff is now minus 259200000 ms, which is 72 hours. A parsed name means midnight of
      // that day. At 10:00, a folder for the day three days back falls before the cutoff (its
      // midnight precedes 10:00 that day), so it is deleted.
      Date maxMoment = new Date(System.currentTimeMillis() - 259200000);
      // list() returns null if the folder is missing or unreadable, and then nothing is done.
      String[] dirNames = qoreDirectory.list();
      if (dirNames != null) {
          for (String dirName : dirNames) {
              // Any throwable is swallowed, including a parse failure on a name that isn't a date,
              // so one bad entry does not stop the others.
              try {
                  Date directoryDate = dayMonthYearFormat.parse(dirName);
                  // A null parse result ends the whole scan, not just this entry.
                  if (directoryDate == null) {
                      break;
                  } else if (directoryDate.before(maxMoment)) {
                      // Bottom-up order visits the children before their parent, so each directory
                      // is already emptied by the time its own delete runs.
                      FileTreeWalk traveler = FilesKt.walkBottomUp(new File(qoreDirectory, dirName));
                      // Delete the expired directory bottom-up, going on past files that fail
                      Iterator<File> iterator = traveler.iterator();
                      boolean didClean = true;
                      while (iterator.hasNext()) {
                          File file = iterator.next();
                          // A failed delete does not stop the walk; once false, didClean stays
                          // false.
                          didClean = (file.delete() || !file.exists()) && didClean;
                      }
                  }
              } catch (Throwable unused) {
              }
          }
      }
      return Unit.INSTANCE;
  }
}
