/*
 * Declares site storage with a single abstract lookup of one Site by its key.
 */
package app.dao;

import androidx.biometric.q_2;

import model.Site;

public abstract class SiteDao extends q_2 {

    public abstract Site getSite(String key);
}
