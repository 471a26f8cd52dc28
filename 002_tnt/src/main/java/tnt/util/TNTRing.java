package tnt.util;

import java.util.ArrayList;

/**
 * A circular singly linked list whose head can move forward, and whose links are removed in a
 * counting-out order set by modulus. numLinks must match the real ring size, because every walk
 * counts steps by it and never looks for a starting link.
 */
public class TNTRing
{
   private TNTLink head;  // Each TNTRing object has an instance variable head,
   						  // which must point to some link.
   private int numLinks;  // number of Links in the ring
   private int modulus;   // value that is used to move along
   						  // the ring
   private ArrayList<Object> lineup;  // list of Links by their data.
   private Object lastElement;   // points to last data element found.
   private int origPlacement;    // keeps value of original position from head.
   
   /**
    * With 10 links and modulus 1, every second link is removed: lineup is 2,4,6,8,10,3,7,1,9,5, so
    * lastElement is "5" and origPlacement is 4.
    */
   public TNTRing()
   {
      numLinks = 10;
      modulus = 1;
      
      createRing();
      // lineup is built on a copy, so this ring keeps all its links. lastElement and origPlacement
      // are derived from lineup and must follow it.
      lineup = listRingByModulus();
      lastElement = lineup.get(lineup.size()-1); 
      origPlacement = findOriginalPositionFromHead(lastElement);
   }
   
   /**
    * e.g. n = 5, m = 1 gives lineup 2,4,1,5,3, lastElement "3" and origPlacement 2.
    */
   public TNTRing(int n, int m)
   {
      // n must be at least 1: with n = 0 lineup is empty and lineup.get(-1) throws.
      numLinks = n;
      modulus = m;
      
      createRing();
      lineup = listRingByModulus();
      lastElement = lineup.get(lineup.size()-1);
      origPlacement = findOriginalPositionFromHead(lastElement);
   }
   
   public TNTRing(String w)
   {
      // numLinks is set first because createRing(String) reads it; w must not be empty.
      numLinks = w.length();
      modulus = 1;
      
      createRing(w);
      lineup = listRingByModulus();
      lastElement = lineup.get(lineup.size()-1);
      origPlacement = findOriginalPositionFromHead(lastElement);
      
   }
   
   /**
    * numLinks must be set before copyRing, which builds that many links. This constructor must not
    * call listRingByModulus, because that method builds its copy through here and would recurse
    * without end. The lineup list object is shared with orig, not copied.
    */
   public TNTRing(TNTRing orig)
   {
      numLinks = orig.getNumLinks();
      modulus = orig.getModulus();
      
      copyRing(orig);
      lineup = orig.getLineup();
      lastElement = orig.getLastElementValue();
      origPlacement = orig.getOriginalPlacement();
   }
   
   public TNTRing(ArrayList<String> data, int mod)
   {
      numLinks = data.size();
      modulus = mod;
      
      createRing(data);
      lineup = listRingByModulus();
      lastElement = lineup.get(lineup.size()-1);
      origPlacement = findOriginalPositionFromHead(lastElement);
   }
   
   public TNTRing(String w, int mod)
   {         
      numLinks = w.length();
      modulus = mod;
      
      createRing(w);
      lineup = listRingByModulus();
      lastElement = lineup.get(lineup.size()-1);
      origPlacement = findOriginalPositionFromHead(lastElement);
   }
   
   public void createRing()
   {
      // Builds backwards: link "numLinks" is made first and each new link goes in front. After the
      // loop head holds "1" and last holds "numLinks", so closing last onto head gives 1, 2, ...,
      // numLinks in order.
      head = new TNTLink(String.valueOf(numLinks));
      TNTLink last = head;
      
      for (int i = numLinks - 1; i >= 1; i--)
      {
         TNTLink myLink = new TNTLink(String.valueOf(i), head);
         head = myLink;
      
      }
      
      TNTLink first = head;
      last.setNextLink(first);
   }
   
   /**
    * Copies data values, not links, starting at orig's head. orig is advanced numLinks - 1 times
    * in the loop and once more at the end. That is a full turn, which leaves orig's head where it
    * began, provided orig's numLinks equals its ring size.
    */
   public void copyRing(TNTRing orig)
   {
      // reset the head to the current place in that ring.
      orig.repositionHead(0);
      Object myFirstValue = orig.getHead().getData(); 
      
      // set up first link and a pointer to the last link
      head = new TNTLink(myFirstValue);
      TNTLink current = head;
      TNTLink first = current;
     
      // make the rest of the links
      for (int i = 2; i <= numLinks; i++)
      {
         orig.increment();
         TNTLink v = orig.getHead(); 
         Object val = v.getData();
         TNTLink myLink = new TNTLink(val);
         current.setNextLink(myLink);
         current = myLink;
         // head follows the newest link, so after tying, one step forward lands back on the first
         // copy.
         head = current;
      }
     
      // tie last link to first link
      TNTLink last = head;
      last.setNextLink(first);
      
      // now reset head to first position, move original ring
      // back to its old position
      repositionHead(1);
      orig.increment();
   }
   
   // go counterclockwise to create a TNTRing from a string.
   public void createReverseRing(String w)
   {
      
      // place first link
      head = new TNTLink(w.charAt(0));
      // Prepending in string order leaves head on w[n-1], so the ring reads w[n-1], ..., w[0]: the
      // string reversed. numLinks must already equal w.length().
      TNTLink last = head;
      
      // get the rest of the links
      for (int i = 1; i <= numLinks-1; i++)
      {
         TNTLink myLink = new TNTLink(w.charAt(i),head);
         head = myLink;
      }
      
      // assign last link to point back to first
      TNTLink first = head;
      last.setNextLink(first);
      
      // now head is at its original position
      head = first;
   }
   
   // go clockwise to create a TNTRing from a string.
   public void createRing(String w)
   {
      
      // place first link
      head = new TNTLink(w.charAt(numLinks-1));
      // Starts from the last character and prepends, so head ends on w[0] and the ring reads w in
      // order. numLinks must equal w.length(); an empty w makes charAt(-1) throw.
      TNTLink last = head;
      
      // get the rest of the links
      for (int i = numLinks-2; i >= 0; i--)
      {
         TNTLink myLink = new TNTLink(w.charAt(i),head);
         head = myLink;
      }
      
      // assign last link to point back to first
      TNTLink first = head;
      last.setNextLink(first);
      
      // now head is at its original position
      head = first;
   }
   
   // create a TNTRing given a list. Start at the end
   // of the list and assign each link's data to the elements
   // in the list. 
   
   public void createRing(ArrayList<String> data)
   {
      // Same backward build as createRing(String). data must hold numLinks entries; an empty list
      // makes get(-1) throw.
      head = new TNTLink(data.get(numLinks-1));
      TNTLink last = head;
      
      for (int i = numLinks-2; i >= 0; i--)
      {
         TNTLink myLink = new TNTLink(data.get(i),head);
         head = myLink;
      }
      
      // tie last link to first one.
      TNTLink first = head;
      last.setNextLink(first);
      head = first;
   }
  
   public void print()
   {
      System.out.println("Number of Links: " + numLinks + ", modulus: " + modulus);
      TNTLink myLink = head;
      // Counted by numLinks because a ring has no end to stop at.
      for (int i = 1; i <= numLinks; i++)
      {
         printLink(myLink);
         myLink = myLink.getNextLink();
      }
   
      System.out.println("Lineup by modulus:");
      System.out.println(lineup);
      System.out.println("Last element value: " + lastElement);
      System.out.println("Original placement from head: " + origPlacement);
   }
   
   // prints individual link's contents
   public void printLink(TNTLink myLink)
   {
      
      System.out.println(myLink.getAddress() 
         + " contains " + myLink.getData() + " and"
         +" points to " + myLink.getNextLink().getAddress());
   }
   
   /****** Getters *******/
  
   public int getModulus()
   {
      
      return modulus;
   }
   
   public TNTLink getHead()
   {
      
      return head;
   }
   
   public int getNumLinks()
   {
      return numLinks;
   }
   
   public Object getLastElementValue()
   {
      return lastElement;
   }
   
   public int getOriginalPlacement()
   {
      return origPlacement;
   }
   
   /******* Setters ********/
   public void setModulus(int v)
   {
      // Recomputed in this order because each value needs the one before it.
      modulus = v;
      lineup = listRingByModulus();
      lastElement = lineup.get(lineup.size()-1);
      origPlacement = findOriginalPositionFromHead(lastElement);
   }
   
   public void setHead(int steps)
   {
      // Head moves first because the counting-out order and the survivor's offset are both
      // measured from head.
      repositionHead(steps);
      lineup = listRingByModulus();
      lastElement = lineup.get(lineup.size()-1);
      origPlacement = findOriginalPositionFromHead(lastElement);
   }
   
   public void setHead(TNTLink h)
   {
      // Does not recompute lineup. findOriginalPositionFromHead restores head through this, and
      // recomputing here would re-enter that search.
      head = h;
      
   }
  
   public ArrayList<Object> getLineup()
   {
      // Returns the list itself, so changes to it are seen by this ring and by any copy made from
      // it.
      return lineup;
   }
   
  /************** Navigation ********************/
   // The primary reposition method.
   public void repositionHead(int steps)
   {
      
      // Steps of zero or less leave head in place. Steps beyond numLinks wrap around, one link at
      // a time.
      for (int i = 1; i <= steps; i++)
      {
         TNTLink x = head.getNextLink();
         head = x;
      
      }
   }
   
   // Uses the repositionHead method to move head up one link.
   public void increment()
   {
      repositionHead(1);
   }
  
   // The primary deletion method.
   public boolean deleteRingLinkStepsFromHead(int steps)
   {
      // Removes the link steps places ahead of head and leaves head on the link after it, so
      // repeated calls count out the ring. Returns false for negative steps or an empty ring.
      TNTLink current;   // to hold the link to be deleted
      TNTLink next;      // to hold the link following the one deleted.
     
      boolean status = false;
   
      if (steps < 0 || numLinks == 0)
         return false;
   
      if (steps == 0)
      {
         
         // The ring is singly linked, so the predecessor is reached by walking numLinks - 1 links
         // forward. With one link, the predecessor is the link itself: head stays on it and only
         // numLinks drops to 0, so callers must test numLinks, not head.
         current = head;
         next = head.getNextLink();
       
         // go around the ring, to get before the current link
         // the pointers move by values of 1.
         repositionHead(numLinks-1);
       
         // former points to the element that is before the one being removed
         TNTLink former = head;
       
         // change pointer of element before link being removed
         former.setNextLink(next);
         head = next;
        
         // set number of links in ring
         numLinks--;
        
         // node has been deleted, set status to true
         status = true;
        
      } 
      else 
         if (!status)
         {
        
            // start to moves steps amount from head, that
            // becomes the new head.
            repositionHead(steps);
            // Deleting at zero steps after the move leaves head just past the removed link.
            status = deleteRingLinkStepsFromHead(0);
         
         }
      return status;
   }

   // uses the deleteRingLinkStepsFromHead(int) method, but substitutes
   // the modulus for steps. 
   public boolean deleteRingLinkModulusFromHead()
   {
      // A modulus of 0 removes head itself.
      boolean status = deleteRingLinkStepsFromHead(modulus);
      return status;
   }
    
   /***************** Searching *****************/
   
   public int findOriginalPositionFromHead(Object v) 
   {
      // Counts forward steps from head to the first link whose data equals v, then restores head.
      // v must be in the ring; the loop has no other exit. With duplicate data, such as a repeated
      // letter, the count is to the first equal link.
      int steps = 0;
      TNTLink origHead = getHead();
      boolean found = false;
      Object val;
    
    
      do 
      {
         val = getHead().getData();
         if ( val.equals(v) ) 
            found = true;
         else 
         {
            increment();
            steps++;
         }
      } while(!found);
    
      // found position, reset head back to where it was.
      setHead(origHead);
      
      return steps;
   }

   
   
    
   /************ Listing ***************/
   // Returns an ArrayList containing the data values that
   // will be deleted by going around the ring according
   // to the modulus.
   
   public ArrayList<Object> emptyRingByModulus()
   {
      // Each round advances modulus links and removes the one reached. Deletion leaves head on its
      // successor, so the next count starts after the removed link. For links 1..5 with modulus 1
      // the result is 2, 4, 1, 5, 3. This empties the ring.
      ArrayList<Object> data = new ArrayList<Object>();
      boolean status = true;
      while (numLinks > 0 && status)
      {
         repositionHead(modulus);
         Object obj = head.getData(); 
         data.add(obj);
         status = deleteRingLinkStepsFromHead(0);	
      }
      return data;
   }
   
   // Empty the ring by the modulus and
   // print out results as a String
   
   public String emptyRingByModulusToString()
   {
      // Same removal order as emptyRingByModulus, joined into one String.
      ArrayList<Object> data = new ArrayList<Object>();
      String temp = "";
      
      boolean status = true;
      while (numLinks > 0 && status)
      {
        
         repositionHead(modulus);
         Object obj = head.getData(); 
         data.add(obj);
         status = deleteRingLinkStepsFromHead(0);	
      }
      
      for (Object myChar : data)
      {
         // Character data, as in rings built from a String, and String data, as from
         // createRing(), are both joined as text.
         temp += myChar;
      }
      return temp;
   }
   
   // Method creates a copy, doesn't actually empty
   // original object, returns the data in entire object in
   // a list.
   public ArrayList<Object> listRingByModulus()
   {
      ArrayList<Object> data = new ArrayList<Object>();
      
      // Works on a copy that starts at this ring's head, so this ring keeps its links and its
      // head.
      TNTRing temp = new TNTRing(this);
      boolean status = true;
      while (temp.getNumLinks() > 0 && status)
      {
         temp.repositionHead(modulus);
         Object obj = temp.getHead().getData();
         data.add(obj);
         status = temp.deleteRingLinkStepsFromHead(0);	
      }
      return data;
   }
   
   // Returns an ArrayList containing the data values that
   // will be deleted when emptying the entire ring from
   // above head with no modulus value in mind.
   
   public ArrayList<Object> emptyRingFromHeadInOrder()
   {
      ArrayList<Object> data = new ArrayList<Object>();
      boolean status = true;
      while (numLinks > 0 && status)
      {
         // A zero step leaves head in place, so links are removed in ring order starting at head.
         repositionHead(0);
         Object obj = head.getData(); 
         data.add(obj);
         status = deleteRingLinkStepsFromHead(0);	
      }
      return data;
   
   }
   
   // Returns an ArrayList containing the data values that
   // will be deleted when emptying the entire ring from
   // a position x with no modulus value in mind.
   public ArrayList<Object> emptyRingFromXInOrder(int x)
   {
      ArrayList<Object> data = new ArrayList<Object>();
      boolean status = true;
      // Starts the in-order removal x links ahead of head.
      repositionHead(x);
      while (numLinks > 0 && status)
      {
         repositionHead(0);
         Object obj = head.getData(); 
         data.add(obj);
         status = deleteRingLinkStepsFromHead(0);	
      }
      return data;
   
   
   }
}
