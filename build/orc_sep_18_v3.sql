-- Source of src/main/assets/databases/orc_sep_18_v3.db, the database that DatabaseHelper
-- (SQLiteAssetHelper) copies from the assets. Remake it with:
--   rm -f src/main/assets/databases/orc_sep_18_v3.db
--   cat src/main/assets/databases/orc_sep_18_v3.db_upgrade_1-2.sql build/orc_sep_18_v3.sql |
--     sqlite3 src/main/assets/databases/orc_sep_18_v3.db
-- The LOV table comes from that upgrade script, which also rebuilds it on an upgrade from version 1.
-- user_version stays 0, so a new install takes the database as it is.

-- the five form presets of each user, read by position (see DatabaseHelper and CreateActivity)
CREATE TABLE ORC_PREFERENCE (ORC_PREFERENCE_ID INTEGER PRIMARY KEY AUTOINCREMENT,
    ORC_STYLE TEXT, ORC_STYLE_TYPE TEXT, ORC_JOB_ORDER_NUMBER TEXT, ORC_PLAT_FORM TEXT,
    ORC_PROJECT TEXT, ORC_VARIANT TEXT, ORC_TRACTOR_SERIAL_NUMBER TEXT, ORC_USER_TOKEN TEXT,
    ORC_USER_NAME TEXT, ORC_PREFERENCE_NUMBER INTEGER, ORC_PREFERENCE_NAME TEXT,
    ORC_DEFAULT_PREFERENCE INTEGER, ORC_TRACTOR_HMR TEXT, ORC_TEST_SITE TEXT, ORC_APPLICATION TEXT,
    ORC_FAILURE_DATE TEXT, ORC_FAILURE_HOUR TEXT);

-- the photos attached to the ORC being created (findProduct reads positions 2 and 3)
CREATE TABLE ORC_DOCUMENT (IMAGE_ID INTEGER PRIMARY KEY AUTOINCREMENT, IMAGE_PATH TEXT,
    IMAGE_NAME TEXT, IMAGE_COUNT TEXT);
