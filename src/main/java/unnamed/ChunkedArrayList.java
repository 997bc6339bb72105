/*
 * Append-only list stored as a chain of fixed-size arrays, each holding capacity values plus a
 * final slot that links to the next array. add fills the tail array and chains a new one when it
 * is full. anyMatch and forEach walk the chain from the head and stop at an empty slot.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.Observer;

public class ChunkedArrayList<T> {
   public final int capacity;
   public final Object[] head;
   /**
    * Counts filled slots in the tail chunk only, not in the whole list.
    */
   public int size;
   public Object[] tail;

   public ChunkedArrayList(int capacity) {
      this.capacity = capacity;
      // The extra last slot of each chunk links to the next chunk.
      this.head = new Object[capacity + 1];
      this.tail = this.head;
   }

   public <U> boolean anyMatch(Observer<? super U> consumer) {
      Object[] next;
      for(Object[] chunk = this.head; chunk != null; chunk = next) {
         for(int i = 0; i < this.capacity; ++i) {
            Object value = chunk[i];
            // Every chunk before the tail is full, so a null can only appear in the tail, whose
            // null link then ends the outer loop.
            if(value == null) {
               break;
            }

            // NotificationLite.accept delivers the value to the observer and returns true for a
            // completion or error notification, which ends the walk.
            if(NotificationLite.accept(value, consumer)) {
               return true;
            }
         }

         next = (Object[])chunk[this.capacity];
      }

      return false;
   }

   public void add(T value) {
      int capacity = this.capacity;
      int index = this.size;
      // The tail is full, so a new chunk is started and linked. With capacity 4, the fifth add
      // lands at index 0 of the second chunk and size becomes 1.
      if(index == capacity) {
         index = 0;
         Object[] chunk = new Object[capacity + 1];
         this.tail[capacity] = chunk;
         this.tail = chunk;
      }

      this.tail[index] = value;
      this.size = index + 1;
   }

   public void forEach(ChunkedArrayList.Filter<? super T> filter) {
      Object[] chunk = this.head;

      for(int capacity = this.capacity; chunk != null; chunk = (Object[])chunk[capacity]) {
         for(int i = 0; i < capacity; ++i) {
            Object value = chunk[i];
            // The whole walk stops at the first empty slot or at the first value the filter
            // accepts.
            if(value == null || filter.test((T)value)) {
               return;
            }
         }
      }

   }

   public void setFirst(T value) {
      // Overwrites slot 0 of the head chunk without changing size.
      this.head[0] = value;
   }

   /**
    * Redeclares test without the checked exception of Predicate.test, so forEach can call it
    * directly.
    */
   public interface Filter<T> extends Predicate<T> {
      @Override
      boolean test(T value);
   }
}
