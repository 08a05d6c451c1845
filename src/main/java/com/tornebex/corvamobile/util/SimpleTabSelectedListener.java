package com.tornebex.corvamobile.util;

import com.google.android.material.tabs.TabLayout;

/**
 * A helper class for creating an OnTabSelectedListener without overriding all the methods.
 */
public abstract class SimpleTabSelectedListener implements TabLayout.OnTabSelectedListener {
   /**
    * Only selection must be implemented; unselect and reselect events are ignored unless
    * overridden.
    */
   @Override
   public abstract void onTabSelected(TabLayout.Tab tab);

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
   }
}
