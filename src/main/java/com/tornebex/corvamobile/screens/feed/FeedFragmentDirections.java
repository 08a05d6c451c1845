/*
 * Builds the navigation directions for the two actions that leave the feed screen.
 * actionNotifications carries no arguments. actionActivityPost returns a chainable object that
 * keeps one int argument in a map and writes it into the Bundle under
 * "@string/argument_activity_id", with 0 when it was never set.
 */
package com.tornebex.corvamobile.screens.feed;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tornebex.corvamobile.R;

import java.util.HashMap;

public class FeedFragmentDirections {
  private FeedFragmentDirections() {
  }

  public static NavDirections actionNotifications() {
    return new ActionOnlyNavDirections(R.id.action_notifications);
  }

  public static ActionActivityPost actionActivityPost() {
    return new ActionActivityPost();
  }

  public static class ActionActivityPost implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionActivityPost() {
    }

    @NonNull
    public ActionActivityPost setStringArgumentActivityId(int stringArgumentActivityId) {
      // Returns this so calls can be chained; setStringArgumentActivityId(7) produces a Bundle
      // holding 7 under this key.
      this.arguments.put("@string/argument_activity_id", stringArgumentActivityId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("@string/argument_activity_id")) {
        int stringArgumentActivityId = (int) arguments.get("@string/argument_activity_id");
        __result.putInt("@string/argument_activity_id", stringArgumentActivityId);
      } else {
        // With no argument set, the destination still receives the key, with the value 0.
        __result.putInt("@string/argument_activity_id", 0);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_activity_post;
    }

    @SuppressWarnings("unchecked")
    public int getStringArgumentActivityId() {
      // Unlike getArguments, this applies no default, so it expects the argument to have been set.
      return (int) arguments.get("@string/argument_activity_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActivityPost that = (ActionActivityPost) object;
      // Two directions differ when only one of them has the argument set; after that, the value
      // and then the action id are compared.
      if (arguments.containsKey("@string/argument_activity_id") != that.arguments.containsKey("@string/argument_activity_id")) {
        return false;
      }
      if (getStringArgumentActivityId() != that.getStringArgumentActivityId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getStringArgumentActivityId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionActivityPost(actionId=" + getActionId() + "){"
          + "StringArgumentActivityId=" + getStringArgumentActivityId()
          + "}";
    }
  }
}
