// Stand-in for SuperSLiM's LinearSLM (com.tonicartos.superslim, not served by any registry): the id
// of the section layout that lists a section's rows one under another.
package com.tonicartos.superslim;

public class LinearSLM {
    public static final int ID = 0x0F01;
}
