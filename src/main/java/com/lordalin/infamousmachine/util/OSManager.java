package com.lordalin.infamousmachine.util;

/**
 * Holds the platform specific managers
 *
 */
public class OSManager{
	/**
	 * Created lazily on the first getInstance call; the same instance is returned from then on.
	 */
	private static OSManager instance = null;
	
	private ConfigManager configManager;
	private AchievementManager achievementManager;
    private ReviewManager reviewManager;

    /**
	 * GET SINGLETON
	 * @return the singleton instance
	 */
	public static OSManager getInstance(){
		if (instance == null){
			instance = new OSManager();
		}
		return instance;
	}

	public AchievementManager getAchievementManager() {
		return achievementManager;
	}
	
	public ConfigManager getConfigManager() {
		return configManager;
	}

    public ReviewManager getReviewManager() {
        return reviewManager;
    }

    /**
     * INIT
     * @param achievementManager the achievement manager
     * @param configManager the config manager
     * @param reviewManager the review manager
     */
	public void initialize(AchievementManager achievementManager, ConfigManager configManager, ReviewManager reviewManager){
		// Until initialize runs, every getter returns null, so it must be called before any
		// manager is requested.
		this.achievementManager = achievementManager;
		this.configManager = configManager;
        this.reviewManager = reviewManager;
	}
}
