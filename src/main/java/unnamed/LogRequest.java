/*
 * AutoValue value class describing one log request: client info, events, sequence, name,
 * experiments, and a start and end time. AutoValue generates the AutoValue_LogRequest subclass and
 * its Builder, which implement the abstract getters and setters. Callers get a builder from
 * builder(), set properties, then call build.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class LogRequest {
   @NonNull
   public static LogRequest.Builder builder() {
      return new AutoValue_LogRequest.Builder();
   }

   @Nullable
   public abstract ClientInfo getClientInfo();

   @Nullable
   public abstract List<ResourceRecord> getLogEvents();

   @Nullable
   public abstract Integer getSequence();

   @Nullable
   public abstract String getName();

   @Nullable
   public abstract QosTier getExperiments();

   /**
    * This property is primitive, so unlike the nullable ones it has no null default. AutoValue's
    * build throws IllegalStateException if it or the end time was never set.
    */
   public abstract long getStartTime();

   public abstract long getEndTime();

   @AutoValue.Builder
   public abstract static class Builder {
      @NonNull
      public abstract LogRequest build();

      @NonNull
      public abstract LogRequest.Builder setClientInfo(@Nullable ClientInfo clientInfo);

      @NonNull
      public abstract LogRequest.Builder setLogEvents(@Nullable List<ResourceRecord> logEvents);

      @NonNull
      public abstract LogRequest.Builder setSequence(@Nullable Integer sequence);

      @NonNull
      public abstract LogRequest.Builder setName(@Nullable String name);

      @NonNull
      public abstract LogRequest.Builder setExperiments(@Nullable QosTier experiments);

      @NonNull
      public abstract LogRequest.Builder setStartTime(long startTime);

      @NonNull
      public abstract LogRequest.Builder setEndTime(long endTime);

      /**
       * Boxes the int and forwards it to setSequence.
       */
      @NonNull
      public LogRequest.Builder setSequenceValue(int sequence) {
         return this.setSequence(sequence);
      }

      /**
       * Forwards to setName; unlike setName, it is marked as taking a non-null name.
       */
      @NonNull
      public LogRequest.Builder setNameValue(@NonNull String name) {
         return this.setName(name);
      }
   }
}
