/*
 * Names the four file operations: new folder, upload, rename and delete.
 */
package com.tornebex.corvamobile.models.assets.wellhub.files;

import java.io.Serializable;

public enum WellhubFileAction implements Serializable {
    NEW_FOLDER,
    UPLOAD,
    RENAME,
    DELETE
}
