// Stand-in for the utils library mod ReleasesConfig: the learners by release name (filled by the host).
package net.lannedor.shinobioriginsutils.common.config;

import java.util.HashMap;
import net.lannedor.shinobioriginsutils.common.data.Learner;

public class ReleasesConfig {
    private static final HashMap<String, Learner> LEARNERS = new HashMap<>();

    public static HashMap<String, Learner> getLearners() { return LEARNERS; }
}
