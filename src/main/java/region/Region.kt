package region

/** The service regions that a region code or a connect host maps to. */
enum class Region { CHINA, GERMANY, RUSSIA, SINGAPORE, DEFAULT }
