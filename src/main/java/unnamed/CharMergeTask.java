/*
 * Merges two adjacent sorted runs of a char array into a target array as a fork/join task. While
 * the longer run is above the threshold, compute halves it, binary-searches the matching cut in
 * the other run, and forks a child for the upper parts. It then keeps the lower parts, so each
 * task ends up doing one small sequential merge. Each fork raises the pending count first. The
 * tryComplete at the end lets the completer tree finish only after all forked pieces report in.
 */
package unnamed;

import java8.util.concurrent.CountedCompleter;
import java8.util.concurrent.ForkJoinTask;

public final class CharMergeTask extends CountedCompleter<Void> {
   public static final long serialVersionUID = 2446542900576103244L;
   
   /**
    * The two input runs are read from here, and every run is assumed already sorted ascending.
    */
   public final char[] sourceArray;
   public final char[] targetArray;
   
   public final int leftStart;
   public final int leftLength;
   
   public final int rightStart;
   public final int rightLength;
   
   /**
    * Index in targetArray where this task's merged output begins.
    */
   public final int outStart;
   
   /**
    * A run at or below this length is merged sequentially instead of being split further.
    */
   public final int threshold;
   
   public CharMergeTask(CountedCompleter<?> parent, char[] sourceArray, char[] targetArray, int leftStart,
         int leftLength, int rightStart, int rightLength, int outStart, 
         int threshold
   ) {
      super(parent);
      this.sourceArray = sourceArray;
      this.targetArray = targetArray;
      this.leftStart = leftStart;
      this.leftLength = leftLength;
      this.rightStart = rightStart;
      this.rightLength = rightLength;
      this.outStart = outStart;
      this.threshold = threshold;
   }
   
   @Override
   public final void compute() {
      char[] src = sourceArray;
      char[] dst = targetArray;
      int lStart = leftStart;
      int lLength = leftLength;
      int rStart = rightStart;
      int rLength = rightLength;
      int oStart = outStart;
      int tHreshold = threshold;
      // Arrays and start indexes are checked once here, before any splitting or forking.
      if (src == null || dst == null || lStart < 0 || rStart < 0 || oStart < 0) {
         throw new IllegalStateException();
      }
      while(true) {
         int lBound;
         int rBound;
         if (lLength < rLength) {
            if (rLength <= tHreshold) {
               break;
            }
            
            // split the right run in half and find the matching cut in the left run
            rBound = rLength >>> 1;
            char partition = src[rBound + rStart];

            int lo = 0;
            lBound = lLength;
            while (lo < lBound) {
               // Addition binds before >>>, and the unsigned shift keeps the midpoint correct even
               // if the sum overflows.
               int mid = lo + lBound >>> 1;
               // Finds the first left element not below the partition, so every left element kept
               // by this task sorts before the forked upper parts.
               if (partition <= src[mid + lStart]) {
                  lBound = mid;
               } else {
                  lo = mid + 1;
               }
            }
         } else {
            // The split always halves the longer run. For example, runs of 10 and 6 with threshold
            // 4 cut the left at 5; if the right cut is 2, the child merges left[5..10) and
            // right[2..6) into output offset 7.
            if (lLength <= tHreshold) {
               break;
            }
            
            // split the left run in half and find the matching cut in the right run
            lBound = lLength >>> 1;
            char partition = src[lBound + lStart];

            int lo = 0;
            rBound = rLength;
            while (lo < rBound) {
               int mid = lo + rBound >>> 1;
               if (partition <= src[mid + rStart]) {
                  rBound = mid;
               } else {
                  lo = mid + 1;
               }
            }
         }

         ForkJoinTask<Void> splitTask = new CharMergeTask(
               this,src,
               dst, 
               lStart + lBound,
               lLength - lBound, 
               rStart + rBound,
               rLength - rBound, 
               oStart + lBound + rBound, 
               tHreshold
         );
         
         // The count must rise before fork, or a fast child's completion could complete this task
         // too early.
         addToPendingCount(1);
         splitTask.fork();
         lLength = lBound;
         rLength = rBound;
      }
      
      char elt1;
      char elt2;
      int lFence = lLength + lStart;
      int rFence = rLength + rStart;
      while (lStart < lFence && rStart < rFence) {
         elt1 = src[lStart];
         elt2 = src[rStart];
         // On ties the left element goes first, so equal chars keep their left-before-right order.
         if (elt1 <= elt2) {
            ++lStart;
         } else {
            ++rStart;
            elt1 = elt2;
         }
         dst[oStart++] = elt1;
      }
      
      // At most one run still has elements, and they are all no smaller than what was written, so
      // they are copied as a block.
      if (rStart < rFence) {
         System.arraycopy(src, rStart, dst, oStart, rFence - rStart);
      } else if (lStart < lFence) {
         System.arraycopy(src, lStart, dst, oStart, lFence - lStart);
      }
      
      // Decrements the pending count, or propagates completion to the parent once every forked
      // child is done.
      tryComplete();
   }
   
}
