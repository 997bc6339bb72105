/*
 * Runnable that formats one log message and hands it to the session's sink. With an initialized
 * session, it first fills in the owner's process marker and version code if they are unset. It
 * then builds a line from a character picked by index, those two values and the formatted message,
 * cuts the line to 1024 characters and logs it. If the session is not initialized, it only
 * notifies the owner.
 */
package unnamed;

public final class LogTask implements Runnable {
   public final Logger owner;
   public final int index;
   public final String message;
   public final Object first;
   public final Object second;
   public final Object third;

   public LogTask(Logger owner, int index, String message, Object first, Object second, Object third) {
      this.owner = owner;
      this.index = index;
      this.message = message;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      Session session = this.owner.host.getSession();
      if(session.isInitialized()) {
         // A marker of 0 means unset. It becomes 'C' when the environment reports the service side
         // and 'c' otherwise, and later tasks reuse it.
         if(Logger.getProcessMarker(this.owner) == 0) {
            if(this.owner.host.getEnvironment().isServiceSide()) {
               Logger logger = this.owner;
               this.owner.host.checkState();
               Logger.setProcessMarker(logger, 'C');
            } else {
               Logger logger = this.owner;
               this.owner.host.checkState();
               Logger.setProcessMarker(logger, 'c');
            }
         }

         // A negative version code means unset, and it is replaced with a fixed value once.
         if(Logger.getVersionCode(this.owner) < 0L) {
            Logger logger = this.owner;
            this.owner.host.getEnvironment().getVersion();
            Logger.setVersionCode(logger, 42004L);
         }

         char marker = "".charAt(this.index);
         char processMarker = Logger.getProcessMarker(this.owner);
         long version = Logger.getVersionCode(this.owner);
         String formatted = Logger.formatMessage(true, this.message, this.first, this.second, this.third);
         int length = String.valueOf(formatted).length();
         // Sizes the builder for the message plus room for the prefix characters and version
         // digits.
         StringBuilder builder = new StringBuilder(length + 24);
         String line = builder.append("").append(marker).append(processMarker).append(version).append("").append(formatted).toString();
         String output = line;
         // Keeps at most the first 1024 characters, so a 1500-character line is logged as its
         // first 1024.
         if(line.length() > 1024) {
            output = line.substring(0, 1024);
         }

         LogSink sink = session.sink;
         // With no sink attached, the line is dropped.
         if(sink != null) {
            sink.log(output, 1L);
         }
      } else {
         this.owner.onSessionUnavailable();
      }
   }
}
