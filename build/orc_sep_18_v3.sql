-- Source of src/main/assets/databases/orc_sep_18_v3.db, the database that DatabaseHelper
-- (SQLiteAssetHelper) copies from the assets. Remake it with:
--   rm -f src/main/assets/databases/orc_sep_18_v3.db
--   sqlite3 src/main/assets/databases/orc_sep_18_v3.db < build/orc_sep_18_v3.sql
-- user_version stays 0: any version but 0 or 2 runs DatabaseHelper.onUpgrade, which drops the LOV table.

-- lists of values behind the pickers; the code reads LOV_DESC by name and filters on
-- LOV_TYPE, LOV_CATEGORY (type by build stage, project by platform) and LOV_OTHER (variant by project)
CREATE TABLE ORC_LOV_NEW (LOV_TYPE TEXT, LOV_CATEGORY TEXT, LOV_DESC TEXT, LOV_OTHER TEXT,
    LOV_ID INTEGER PRIMARY KEY AUTOINCREMENT);
INSERT INTO ORC_LOV_NEW (LOV_TYPE, LOV_CATEGORY, LOV_DESC, LOV_OTHER) VALUES
 ('ORC_STYLE', NULL, 'Proto', NULL),
 ('ORC_STYLE', NULL, 'Pilot', NULL),
 ('ORC_STYLE', NULL, 'Production', NULL),
 ('ORC_STYLE_TYPE', 'Proto', 'Build', NULL),
 ('ORC_STYLE_TYPE', 'Proto', 'Field Test', NULL),
 ('ORC_STYLE_TYPE', 'Pilot', 'Build', NULL),
 ('ORC_STYLE_TYPE', 'Pilot', 'Validation', NULL),
 ('ORC_STYLE_TYPE', 'Production', 'Field Failure', NULL),
 ('ORC_STYLE_TYPE', 'Production', 'Customer Complaint', NULL),
 ('ORC_PLATFORM', NULL, 'Compact', NULL),
 ('ORC_PLATFORM', NULL, 'Utility', NULL),
 ('ORC_PLATFORM', NULL, 'Heavy', NULL),
 ('ORC_PROJECT', 'Compact', 'P-101', NULL),
 ('ORC_PROJECT', 'Compact', 'P-102', NULL),
 ('ORC_PROJECT', 'Utility', 'P-201', NULL),
 ('ORC_PROJECT', 'Utility', 'P-202', NULL),
 ('ORC_PROJECT', 'Heavy', 'P-301', NULL),
 ('ORC_PROJECT', 'Heavy', 'P-302', NULL),
 ('ORC_SEVERITY', NULL, 'Critical', NULL),
 ('ORC_SEVERITY', NULL, 'Major', NULL),
 ('ORC_SEVERITY', NULL, 'Minor', NULL),
 ('ORC_VARIANT', NULL, '2WD 25HP', 'P-101'),
 ('ORC_VARIANT', NULL, '4WD 25HP', 'P-101'),
 ('ORC_VARIANT', NULL, '2WD 30HP', 'P-102'),
 ('ORC_VARIANT', NULL, '4WD 30HP', 'P-102'),
 ('ORC_VARIANT', NULL, '2WD 45HP', 'P-201'),
 ('ORC_VARIANT', NULL, '4WD 45HP', 'P-201'),
 ('ORC_VARIANT', NULL, '2WD 50HP', 'P-202'),
 ('ORC_VARIANT', NULL, '4WD 50HP', 'P-202'),
 ('ORC_VARIANT', NULL, '2WD 60HP', 'P-301'),
 ('ORC_VARIANT', NULL, '4WD 60HP', 'P-301'),
 ('ORC_VARIANT', NULL, '2WD 75HP', 'P-302'),
 ('ORC_VARIANT', NULL, '4WD 75HP', 'P-302');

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
