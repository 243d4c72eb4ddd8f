CREATE TABLE badge (
    cat_id INTEGER PRIMARY KEY,
    seen_lastid INTEGER DEFAULT 0,
    parent_id INTEGER DEFAULT 0
);
CREATE TABLE DBInfo (version INTEGER);
INSERT INTO DBInfo (version) VALUES (2);
