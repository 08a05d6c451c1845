/*
 * Wraps one Comment under the JSON key comment.
 */
package com.tornebex.corvamobile.models.feed;

import java.io.Serializable;

public class CommentPostBody implements Serializable {
    public Comment comment;
}
