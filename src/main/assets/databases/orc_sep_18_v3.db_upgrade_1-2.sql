-- Builds the LOV table of orc_sep_18_v3.db. DatabaseHelper.onUpgrade drops that table on an
-- upgrade from version 1, and SQLiteAssetHelper runs this script to build it anew. It is also
-- the first part of the asset database (see build/orc_sep_18_v3.sql).

-- lists of values behind the pickers: the code reads LOV_DESC by name and filters on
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
