package tnt.util;

/**
 * A singly linked chain holding one link per character of the given word.
 */
class TNTChain{
  private TNTLink first;
  private TNTLink last;
  private int numLinks;
//Constructor
public TNTChain(String w){
    int len = w.length();
    numLinks = len;
    // An empty word makes charAt(0) throw StringIndexOutOfBoundsException.
    first = new TNTLink(Character.valueOf(w.charAt(0)));
    TNTLink current,next;
    current = first;
    for (int i=1; i<len; ++i){
        char ch = w.charAt(i);
        next = new TNTLink(Character.valueOf(ch));
        current.setNextLink(next);
        current = next;
    }
    last = current;
}//end method
/**
* Delete a link specified by its link-number.
* Link Number starts from 1 you know.
*/
public boolean deleteLinkNumber(int x){
  TNTLink current;
  boolean status = false;
  // Out-of-range numbers, including 0, leave the chain unchanged and return false.
  if ( x >= 1 && x <= numLinks){
    current = first;
    status = true;//there will eventually be a deletion
    if (x==1){
      first = current.getNextLink();
      numLinks--;
    }else{
      int i;
      //so I can get to x-1 position
      for(i=1;i<x-1;++i){
        TNTLink next = current.getNextLink();
        current = next;
      }
      //once this loop ends, current is the x-1th link.
      //we have to delete x-th link then.
      TNTLink toKill = current.getNextLink();
      TNTLink rejoin = toKill.getNextLink();
      current.setNextLink(rejoin);
      numLinks--;
    }//else
  }//if out of range, no way to delete
return status;
}//end method

/**
 * prints out the chain.
 */
public void print(){
  TNTLink.showTraversalPathToNullStartingFrom(first);
}//end method

}//end class
