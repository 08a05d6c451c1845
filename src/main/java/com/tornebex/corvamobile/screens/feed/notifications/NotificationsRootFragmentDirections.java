/*
 * Describes the navigation action to the activity post screen, which carries one integer activity
 * id. The id is stored in a map under a literal key, and getArguments copies it into a Bundle.
 * Equality, hashing and toString compare or print that id together with the action id.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tornebex.corvamobile.R;

import java.util.HashMap;

public class NotificationsRootFragmentDirections {
  private NotificationsRootFragmentDirections() {
  }

  @NonNull
  public static ActionActivityPost actionActivityPost() {
    return new ActionActivityPost();
  }

  public static class ActionActivityPost implements NavDirections {
    /**
     * Holds the id only after setStringArgumentActivityId is called; the key is the literal text
     * shown, not a resolved string resource.
     */
    private final HashMap arguments = new HashMap();

    private ActionActivityPost() {
    }

    @NonNull
    public ActionActivityPost setStringArgumentActivityId(int stringArgumentActivityId) {
      this.arguments.put("@string/argument_activity_id", stringArgumentActivityId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // An unset id is written as 0, so the destination always receives the key.
      if (arguments.containsKey("@string/argument_activity_id")) {
        int stringArgumentActivityId = (int) arguments.get("@string/argument_activity_id");
        __outArguments.putInt("@string/argument_activity_id", stringArgumentActivityId);
      } else {
        __outArguments.putInt("@string/argument_activity_id", 0);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_activity_post;
    }

    @SuppressWarnings("unchecked")
    public int getStringArgumentActivityId() {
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
      // For example, id 5 gives 31 * 1 + 5 = 36, and the next line adds the action id to 31 * 36.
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
