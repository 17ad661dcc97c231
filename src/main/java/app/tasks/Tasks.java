package app.tasks;

import app.dispatch.SerialExecutor;
import app.executor.ParallelExecutor;

public abstract class Tasks {
   public static final ParallelExecutor parallelExecutor = new ParallelExecutor();
   /**
    * Both executors are shared process-wide and created once, when Tasks is first loaded.
    */
   public static final SerialExecutor serialExecutor = new SerialExecutor(2);
}
