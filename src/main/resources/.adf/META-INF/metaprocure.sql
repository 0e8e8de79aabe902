REM Creates the app's database
CREATE TABLE Category (id INTEGER PRIMARY KEY,
 name TEXT);
COMMIT;
