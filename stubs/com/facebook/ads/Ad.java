// Stand-in for the Audience Network ad SDK: no ad network is called.
package com.facebook.ads;

public interface Ad {
}
